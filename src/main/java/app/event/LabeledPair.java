/*
 * Extends TextPair with a third string, label, kept alongside the first and second strings.
 */
package app.event;

public class LabeledPair  extends TextPair{
String label;
    public LabeledPair(String first, String second, String label) {
        super(first, second);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
