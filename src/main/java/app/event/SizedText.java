/*
 * Pairs an int size with a text string, both fixed at construction and read back.
 */
package app.event;

public class SizedText {
    private int size;
    private String text;

    public SizedText(int size, String text) {
        this.size = size;
 this.text = text;

    }

    public int getSize() {
      return size;
    }

    public String getText() {
        return text;
    }
}
