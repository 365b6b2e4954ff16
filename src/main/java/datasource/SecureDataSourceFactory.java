/*
 * Supplies ExoPlayer DataSource instances for encrypted media. Each createDataSource call returns
 * a new SecureDataSource that shares the factory's key, IV, listener and base factory. open
 * chooses the path by uri scheme: file and scheme-less uris go wholly to FileDataSource. Other
 * uris are opened upstream at a block boundary, and read then serves bytes from one decrypted
 * 4096-byte block at a time, which fillBlock refills. close releases whichever source was opened
 * and resets the block state.
 */
package datasource;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.lansarex.ott.instaplaysdk.encryptedmedia.FileDataSource;

import java.io.IOException;
import java.util.Arrays;

/**
 * Builds data sources for media encrypted with AES/CTR, each 4096-byte block on its own with the
 * same key and IV (the layout DownloadService writes). Local files are read through
 * {@link FileDataSource}; other uris are fetched through the given HTTP factory and decrypted block
 * by block.
 */
public final class SecureDataSourceFactory implements DataSource.Factory {

  private static final int BLOCK_SIZE = 4096;

  /**
   * Passed only to FileDataSource, so network transfers are never reported to it.
   */
  private final TransferListener<? super DataSource> listener;
  private final DataSource.Factory baseDataSourceFactory;
  private final byte[] key;
  private final byte[] iv;

  /**
   * @param context The caller's context; encrypted media is read from files or over HTTP, so no
   *     content resolver is needed.
   * @param listener An optional listener of the transfers of local files.
   * @param baseDataSourceFactory Builds the sources of network uris.
   * @param key The AES key.
   * @param iv The IV of every block.
   */
  public SecureDataSourceFactory(
      Context context,
      TransferListener<? super DataSource> listener,
      DataSource.Factory baseDataSourceFactory,
      byte[] key,
      byte[] iv) {
    this.listener = listener;
    this.baseDataSourceFactory = baseDataSourceFactory;
    this.key = key;
    this.iv = iv;
  }

  @Override
  public DataSource createDataSource() {
    return new SecureDataSource();
  }

  /**
   * Reads a file through {@link FileDataSource}, or a network uri through the base factory with the
   * blocks decrypted as they arrive.
   */
  private final class SecureDataSource implements DataSource {

    /**
     * After open, exactly one of fileSource and upstream is set, and read, getUri and close test
     * fileSource first.
     */
    private DataSource fileSource;
    private DataSource upstream;
    /**
     * Holds the current block, decrypted in place; the bytes from blockOffset up to blockLength
     * are the ones not yet returned.
     */
    private final byte[] block = new byte[BLOCK_SIZE];
    private int blockLength;
    private int blockOffset;
    /**
     * Bytes still to deliver, counted from the requested position. It holds C.LENGTH_UNSET when
     * the upstream gave no length, and then it never counts down.
     */
    private long bytesRemaining;

    @Override
    public long open(DataSpec dataSpec) throws IOException {
      String scheme = dataSpec.uri.getScheme();
      if (scheme == null || "file".equals(scheme)) {
        fileSource = new FileDataSource(listener, key, iv);
        return fileSource.open(dataSpec);
      }
      // The read starts at the block holding the position, since a block decrypts only whole.
      long blockStart = (dataSpec.position / BLOCK_SIZE) * BLOCK_SIZE;
      // For position 10000, blockStart is 8192 and skip is 1808. A requested length of 500 becomes
      // 2308 upstream, and if the upstream reports 2308, bytesRemaining is 500.
      int skip = (int) (dataSpec.position - blockStart);
      long length = dataSpec.length == C.LENGTH_UNSET ? C.LENGTH_UNSET : dataSpec.length + skip;
      upstream = baseDataSourceFactory.createDataSource();
      long opened = upstream.open(new DataSpec(dataSpec.uri, blockStart, length));
      bytesRemaining = opened == C.LENGTH_UNSET ? C.LENGTH_UNSET : opened - skip;
      blockLength = 0;
      blockOffset = 0;
      // The first block is read at once so the skipped prefix can be passed over. Math.min covers
      // a final block shorter than skip: a 1000-byte block with skip 1808 leaves nothing in it to
      // read.
      if (fillBlock()) {
        blockOffset = Math.min(skip, blockLength);
      }
      return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
      if (fileSource != null) {
        return fileSource.read(buffer, offset, readLength);
      }
      // This check comes before the end tests, so a zero-length read returns 0 even at the end of
      // the data.
      if (readLength == 0) {
        return 0;
      }
      if (bytesRemaining == 0) {
        return -1;
      }
      // A used-up block is refilled only here, on demand, and -1 means the upstream has no more
      // bytes.
      if (blockOffset == blockLength && !fillBlock()) {
        return -1;
      }
      // Asking for 300 bytes with 1000 left in the block and 200 remaining in total gives 200;
      // bytesRemaining drops to 0, and the next read returns -1.
      int count = Math.min(readLength, blockLength - blockOffset);
      if (bytesRemaining != C.LENGTH_UNSET) {
        count = (int) Math.min(count, bytesRemaining);
        bytesRemaining -= count;
      }
      System.arraycopy(block, blockOffset, buffer, offset, count);
      blockOffset += count;
      return count;
    }

    /**
     * Reads the next block from the network and decrypts it; returns false at the end of the data.
     */
    private boolean fillBlock() throws IOException {
      int filled = 0;
      // One upstream read may return fewer bytes than asked, so the loop runs until the block is
      // full or the data ends. A short block can therefore occur only at the end.
      while (filled < BLOCK_SIZE) {
        int read = upstream.read(block, filled, BLOCK_SIZE - filled);
        if (read == -1) {
          break;
        }
        filled += read;
      }
      blockOffset = 0;
      blockLength = filled;
      if (filled == 0) {
        return false;
      }
      try {
        // Only the filled bytes are decrypted, so a short final block keeps its real length; the
        // result is then copied back over block.
        byte[] decrypted = FileDataSource.decrypt(key, iv, Arrays.copyOf(block, filled));
        System.arraycopy(decrypted, 0, block, 0, filled);
      } catch (Exception e) {
        // Any failure in decryption is rethrown as an IOException, which is the only checked
        // exception open and read declare.
        throw new IOException(e);
      }
      return true;
    }

    @Override
    public Uri getUri() {
      if (fileSource != null) {
        return fileSource.getUri();
      }
      return upstream != null ? upstream.getUri() : null;
    }

    @Override
    public void close() throws IOException {
      // The finally clears the references and the block state even if a close throws, so the next
      // open starts fresh; bytesRemaining is set again by the network path of open.
      try {
        if (fileSource != null) {
          fileSource.close();
        }
        if (upstream != null) {
          upstream.close();
        }
      } finally {
        fileSource = null;
        upstream = null;
        blockLength = 0;
        blockOffset = 0;
      }
    }
  }
}
