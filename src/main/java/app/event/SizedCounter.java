/*
 * Holds a fixed index and a count that starts at zero until setCount changes it.
 */
package app.event;

public class SizedCounter {
 private int count;
    private int index;

    public SizedCounter(int index) {
        this.index = index;
    }

    public int getCount() {
       return count;
    }
  public int getIndex() {
       return index;
    }
    public void setCount(int count) {
       this.count = count;
    }
}
