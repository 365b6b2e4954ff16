/*
 * Asks a list of Glide ImageHeaderParser instances, in list order, for an image's orientation or
 * type, and returns the first definite answer. The stream methods mark the start, let each parser
 * read, and reset afterward so the next parser sees the same bytes. A null input, or a list where
 * no parser gives an answer, yields -1 or UNKNOWN.
 */
package app.option;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageOrientationUtils {
    public static int getOrientation(List<ImageHeaderParser> imageHeaderParsers, InputStream is, ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }

        // The code below needs mark and reset, so a stream without mark support is wrapped in a
        // RecyclableBufferedInputStream that buffers with arrays from byteArrayPool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Every parser reads from the marked start; the stream is rewound after each attempt.
        is.mark(5242880);
        int parserCount = imageHeaderParsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = imageHeaderParsers.get(i);
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                // -1 means this parser could not tell. If the first parser returns -1 and the
                // second returns 6, the result is 6.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Reset runs even when a parser throws, but the exception still propagates and the
                // remaining parsers are skipped.
                is.reset();
            }
        }

        return -1;
    }
    public static ImageHeaderParser.ImageType getImageType(
            List<ImageHeaderParser> imageHeaderParsers, InputStream is, ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int parserCount = imageHeaderParsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = imageHeaderParsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                // UNKNOWN passes the stream on to the next parser, just as -1 does for
                // orientation.
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
    public static ImageHeaderParser.ImageType getTypeFromBuffer(
            List<ImageHeaderParser> imageHeaderParsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // With an empty parser list, the loop does not run and UNKNOWN is returned.
        int parserCount = imageHeaderParsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = imageHeaderParsers.get(i);
            ImageHeaderParser.ImageType type = parser.getType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
