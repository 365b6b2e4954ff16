/*
 * Converts Java arrays to direct, native-ordered NIO buffers of the kind OpenGL reads vertex data
 * from, and adds a degree-to-radian helper and a status check.
 */
package app.ui.gl;

import com.tallatix.android.ui.home.briefnews.flip.EventNames;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class GlBuffers {

    public static boolean isActive(EventNames status) {
        return status != null && !status.isReleased();
    }

    public static FloatBuffer toFloatBuffer(float[] array) {
        // Four bytes per float, e.g. 6 floats need 24 bytes.
        ByteBuffer buf = ByteBuffer.allocateDirect(array.length * 4);
        buf.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = buf.asFloatBuffer();

        // put leaves the position at the end, so the buffer is rewound to 0 before it is returned
        // for reading.
        floatBuffer.put(array);
        ((Buffer) floatBuffer).position(0);

        return floatBuffer;
    }

    public static ShortBuffer toShortBuffer(short[] array) {
        // Two bytes per short, e.g. 6 indices need 12 bytes.
        ByteBuffer buf = ByteBuffer.allocateDirect(array.length * 2);
        buf.order(ByteOrder.nativeOrder());
        ShortBuffer floatBuffer = buf.asShortBuffer();

        floatBuffer.put(array);
        ((Buffer) floatBuffer).position(0);

        return floatBuffer;
    }

    public static float toRadians(float degrees) {
        // For example, 90 degrees gives about 1.5708 radians.
        return (degrees * (float) Math.PI) / 180f;
    }

}
