// Stand-in for ExoPlayer 2.8's DefaultBandwidthMeter, which no registry serves here. It counts
// the transfers it is told of and makes no estimate.
package com.google.android.exoplayer2.upstream;

/** Listens to transfers to measure bandwidth. */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener<Object> {

  private int openTransfers;
  private long bytesTransferred;

  public DefaultBandwidthMeter() {}

  @Override
  public synchronized void onTransferStart(Object source, DataSpec dataSpec) {
    openTransfers++;
  }

  @Override
  public synchronized void onBytesTransferred(Object source, int bytes) {
    bytesTransferred += bytes;
  }

  @Override
  public synchronized void onTransferEnd(Object source) {
    // Not checked against zero, unlike ExoPlayer, which asserts a transfer is open.
    openTransfers--;
  }
}
