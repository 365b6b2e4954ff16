/*
 * Pairs an int code with a string label, both fixed at construction and read through getters.
 */
package app.event;

public class LabelCode {

    private int code;
    private String label;

    public LabelCode(int code, String label) {

        this.code = code;
       this.label = label;
    }

    public String getLabel() {
        return label;
    }
    public int getCode() {
       return code;
    }
}
