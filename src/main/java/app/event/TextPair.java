/*
 * Holds two strings, first and second, set by the constructor; LabeledPair and TaggedPair build on
 * it.
 */
package app.event;

public class TextPair {
    private String second;

 private String first;
    public TextPair(String first, String second) {
        this.second = second;
    this.first = first;
    }
    public String getSecond() {
       return second;
    }

    public String getFirst() {
        return first;
    }
}
