/*
 * Wraps an existing byte array as a Glide Resource: get returns that same array, getSize reports
 * its length in bytes, and recycle releases nothing.
 */
package app.buffer;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayData implements Resource<byte[]> {
    private final byte[] data;

    public ByteArrayData(byte[] data) {
        // A null array is rejected here with an exception, so getSize never has to handle null.
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
