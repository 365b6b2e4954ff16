/*
 * Exposes an int value that keeps Java's default of zero when constructed.
 */
package app.event;

public class ValueHolder {
    private int value;

    public int getValue() {
      return value;
    }
}
