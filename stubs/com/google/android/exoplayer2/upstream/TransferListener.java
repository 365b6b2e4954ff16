// Stand-in for ExoPlayer 2.8's TransferListener, which no registry serves here.
package com.google.android.exoplayer2.upstream;

/** Receives the transfers of a data source S. */
public interface TransferListener<S> {

  void onTransferStart(S source, DataSpec dataSpec);

  void onBytesTransferred(S source, int bytesTransferred);

  void onTransferEnd(S source);
}
