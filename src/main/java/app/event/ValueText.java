/*
 * Wraps one string, passed in as text and returned by getValue.
 */
package app.event;

public class ValueText {
    private String value;

    public ValueText(String text) {
       this.value = text;
    }

    public String getValue() {
       return value;
    }
}
