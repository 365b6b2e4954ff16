/*
 * Carries one int offset; the constructor's threshold argument replaces the zero initializer.
 */
package app.event;

public class OffsetHolder {

    private int offset = 0;

    public OffsetHolder(int threshold) {

        offset = threshold;
    }

    public int getOffset() {

       return offset;
    }
}
