/*
 * Carries one int size, set at construction and read by getSize.
 */
package app.event;

public class SizeHolder {
    private int size;

    public SizeHolder(int size) {
       this.size = size;
    }

    public int getSize() {
      return size;
    }
}
