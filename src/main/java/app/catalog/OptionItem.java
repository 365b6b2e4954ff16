/*
 * Mutable holder for one option with a name, display label, count and enabled flag. Every field
 * keeps its default (null, 0 or false) until its setter is called.
 */
package app.catalog;

public class OptionItem {
    private String label;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private String name;
    private int count;
    private boolean enabled;

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
