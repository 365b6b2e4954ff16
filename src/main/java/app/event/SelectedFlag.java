/*
 * Carries one boolean selected state, fixed at construction and read back.
 */
package app.event;

public class SelectedFlag {
    private boolean selected;

    public SelectedFlag(boolean selected) {
       this.selected = selected;
    }
    public boolean isSelected() {  return selected;
    }
}
