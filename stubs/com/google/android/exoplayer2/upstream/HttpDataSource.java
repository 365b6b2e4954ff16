// Stand-in for ExoPlayer 2.8's HttpDataSource, which no registry serves here: its failure types.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/** A data source that reads over HTTP. */
public interface HttpDataSource extends DataSource {

  /** A failure to open or read a connection. */
  class HttpDataSourceException extends IOException {

    public final DataSpec dataSpec;

    /**
     * No open, read or close type is recorded, unlike ExoPlayer's exception.
     */
    public HttpDataSourceException(String message, IOException cause, DataSpec dataSpec) {
      super(message, cause);
      this.dataSpec = dataSpec;
    }
  }

  /** The server answered with a status that is not a success. */
  final class InvalidResponseCodeException extends HttpDataSourceException {

    public final int responseCode;

    public InvalidResponseCodeException(int responseCode, DataSpec dataSpec) {
      super("Response code: " + responseCode, null, dataSpec);
      this.responseCode = responseCode;
    }
  }
}
