/*
 * Carries one int count, set at construction and read by getCount.
 */
package app.event;

public class CountHolder {
    int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
