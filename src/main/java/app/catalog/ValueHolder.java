/*
 * Wraps a single string, set at construction and never changed.
 */
package app.catalog;

public class ValueHolder {

    private String value;

    public ValueHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
