/*
 * ExoPlayer data source that reads a local file and decrypts it with AES/CTR as it is read. open
 * records the URI and start offset and works out how many bytes to serve, each read decrypts the
 * whole 4096-byte blocks covering the request and copies out only the requested bytes, and close
 * releases the file. position and bytesRemaining carry the logical offset between reads, so the
 * calls must follow that order.
 */
package com.lansarex.ott.instaplaysdk.encryptedmedia;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A {@link DataSource} for reading AES/CTR encrypted local files.
 */
public final class FileDataSource implements DataSource {

  public static class FileDataSourceException extends IOException {

    public FileDataSourceException(IOException cause) {
      super(cause);
    }

  }

  /**
   * Both the read alignment and the unit of independent decryption: every block is decrypted from
   * the same starting IV, so files must have been encrypted in blocks of exactly this size.
   */
  private int blockSize = 4096;
  private byte[] key;
  private byte[] iv;
  private final TransferListener<? super FileDataSource> listener;

  private Uri uri;
  private RandomAccessFile file;
  private long position;
  private long bytesRemaining;
  private boolean opened;

  /**
   * @param listener An optional listener.
   */
  public FileDataSource(TransferListener<? super FileDataSource> listener, byte[] key, byte[] iv) {
    this.listener = listener;
    this.key = key;
    this.iv = iv;
  }

  /**
   * With no padding the output has the same length as the input; a new Cipher is created for every
   * call.
   */
  public static byte[] decrypt(byte[] key, byte[] IV, byte[] encryptedData) throws Exception {
    SecretKeySpec secret = new SecretKeySpec(key, "AES");
    Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
    cipher.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(IV));
    return cipher.doFinal(encryptedData);
  }


  @Override
  public void close() throws FileDataSourceException {
    uri = null;
    try {
      if (file != null) {
        file.close();
      }
    } catch (IOException e) {
      throw new FileDataSourceException(e);
    } finally {
      file = null;
      if (opened) {
        opened = false;
        if (listener != null) {
          listener.onTransferEnd(this);
        }
      }
    }
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public long open(DataSpec dataSpec) throws FileDataSourceException {
    try {
      uri = dataSpec.uri;
      file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
      file.seek(dataSpec.position);
      position = dataSpec.position;
      // E.g. a 10000-byte file opened at position 3000 with no length gives 7000; a position past
      // the end gives a negative value and an EOFException, wrapped in FileDataSourceException.
      bytesRemaining = dataSpec.length == C.LENGTH_UNSET ? file.length()
          - dataSpec.position : dataSpec.length;
      if (bytesRemaining < 0) {
        throw new EOFException();
      }
    } catch (IOException e) {
      throw new FileDataSourceException(e);
    }

    opened = true;
    if (listener != null) {
      listener.onTransferStart(this, dataSpec);
    }

    return bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws FileDataSourceException {
    if (length == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    } else {
      byte[] encryptedData = null;
      // Clamping stops a read from running past the range reported by open.
      length = (int) Math.min(length, bytesRemaining);

      try {
        long currentPosition = this.position;
        // Worked example: position 5000 and length 3000 give roundedPosition 4096, readPosition
        // 904 and readSize ((904 + 3000) / 4096 + 1) × 4096 = 4096, i.e. one block; a span that
        // ends exactly on a boundary still gets one extra block.
        long roundedPosition = (currentPosition / blockSize) * blockSize;
        long readPosition = currentPosition % blockSize; // Number of bytes to discard after reading
        int readSize = (int) (((readPosition + length) / blockSize + 1) * blockSize);
        encryptedData = new byte[readSize];
        byte[] decryptedData;
        int readBlocks = readSize/blockSize;
        file.seek(roundedPosition);
        file.read(encryptedData, 0, readSize);
        decryptedData = new byte[readSize];

        // Each block is decrypted on its own with the same key and IV
        for (int i = 0; i < readBlocks; i++) {
          byte[] toDecrypt = Arrays.copyOfRange(encryptedData, i * blockSize, i * blockSize + blockSize);
          byte[] decryptedBlock = new byte[blockSize];
          // If decrypt throws, the exception is printed and the zero-filled array is copied in its
          // place.
          try {
            decryptedBlock = decrypt(this.key, this.iv, toDecrypt);
          } catch (Exception e) {
            e.printStackTrace();
          }
          System.arraycopy(decryptedBlock, 0, decryptedData, i * blockSize, blockSize);
        }
        // Skips the readPosition bytes that lie before the requested offset in the first decrypted
        // block.
        System.arraycopy(decryptedData, (int) readPosition, buffer, offset, length);

        // Only the logical position advances; the next read recomputes its block alignment from
        // it.
        this.position += length;
      } catch (IOException e) {
        throw new FileDataSourceException(e);
      }

      if (length > 0) {
        bytesRemaining -= length;
        if (listener != null) {
          listener.onBytesTransferred(this, length);
        }
      }

      return length;
    }

  }
}
