// Stand-in for ExoPlayer 2.8's DefaultHttpDataSource, which no registry serves here. It reads
// through HttpURLConnection, asking for the range it is given.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Reads a uri over HTTP. */
public final class DefaultHttpDataSource implements HttpDataSource {

  private final String userAgent;
  private final TransferListener<? super DataSource> listener;
  private DataSpec dataSpec;
  private HttpURLConnection connection;
  private InputStream inputStream;

  public DefaultHttpDataSource(String userAgent, TransferListener<? super DataSource> listener) {
    this.userAgent = userAgent;
    this.listener = listener;
  }

  @Override
  public long open(DataSpec dataSpec) throws HttpDataSourceException {
    this.dataSpec = dataSpec;
    try {
      // No timeouts are set here; ExoPlayer's default uses 8-second connect and read timeouts.
      connection = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
      if (userAgent != null) {
        connection.setRequestProperty("User-Agent", userAgent);
      }
      if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
        String end = dataSpec.length == C.LENGTH_UNSET ? "" : "" + (dataSpec.position + dataSpec.length - 1);
        connection.setRequestProperty("Range", "bytes=" + dataSpec.position + "-" + end);
      }
      int code = connection.getResponseCode();
      if (code < 200 || code > 299) {
        connection.disconnect();
        throw new InvalidResponseCodeException(code, dataSpec);
      }
      // A 200 reply to a ranged request is read from byte zero here; ExoPlayer skips the first
      // position bytes.
      inputStream = connection.getInputStream();
    } catch (HttpDataSourceException e) {
      throw e;
    } catch (IOException e) {
      throw new HttpDataSourceException("Unable to connect to " + dataSpec.uri, e, dataSpec);
    }
    if (listener != null) {
      listener.onTransferStart(this, dataSpec);
    }
    // Server length, ignoring dataSpec.length; ExoPlayer returns the requested length when set.
    long length = connection.getContentLengthLong();
    return length < 0 ? C.LENGTH_UNSET : length;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
    try {
      int read = inputStream.read(buffer, offset, readLength);
      if (read > 0 && listener != null) {
        listener.onBytesTransferred(this, read);
      }
      return read;
    } catch (IOException e) {
      throw new HttpDataSourceException("Unable to read " + dataSpec.uri, e, dataSpec);
    }
  }

  @Override
  public Uri getUri() {
    return dataSpec == null ? null : dataSpec.uri;
  }

  @Override
  public void close() throws HttpDataSourceException {
    try {
      if (inputStream != null) {
        inputStream.close();
      }
    } catch (IOException e) {
      throw new HttpDataSourceException("Unable to close " + dataSpec.uri, e, dataSpec);
    } finally {
      if (connection != null) {
        connection.disconnect();
        if (listener != null) {
          listener.onTransferEnd(this);
        }
      }
      inputStream = null;
      connection = null;
    }
  }
}
