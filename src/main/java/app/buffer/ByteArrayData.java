package app.buffer;

import e2.i_2;

import j1.c_2;

public class ByteArrayData implements c_2<byte[]> {
    private final byte[] data;

    public ByteArrayData(byte[] data) {
        // The array is stored as returned, with no copy made here, so changes by the caller show
        // through get().
        this.data = i_2.d(data);
    }

    @Override
    public int a() {
        // The size reported is the full array length.
        return data.length;
    }

    @Override
    public Class<byte[]> c() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public void b() {
        // Do nothing.
    }
}
