/*
 * Carries one int index; the constructor always overwrites the -1 initializer.
 */
package app.event;

public class IndexHolder {
    private int index = -1;

    public IndexHolder(int index) {
       this.index = index;
    }

    public int getIndex() {
      return index;
    }
}
