/*
 * Pairs a display label with a value and a position. The label and position are fixed at
 * construction, while setValue can replace the value.
 */
package app.catalog;

public class LabelValue {
    private String label;
    private String value;
    private int position;

    public LabelValue(String label, String value, int position) {
        this.label = label;
        this.value = value;
        this.position = position;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getPosition() {
        return position;
    }
}
