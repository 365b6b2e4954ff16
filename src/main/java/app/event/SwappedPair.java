/*
 * Holds two strings: getFirst returns the constructor's first argument, and getSecond returns its
 * second.
 */
package app.event;

public class SwappedPair {
    private String first;
    private String second;

    public SwappedPair(String a, String b)
    {
        this.first = a;
        this.second = b;

    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
       return first;
    }
}
