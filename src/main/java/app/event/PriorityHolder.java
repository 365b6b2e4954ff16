/*
 * Carries one int priority, set at construction and read by getPriority.
 */
package app.event;

public class PriorityHolder {
    private int priority;

    public PriorityHolder(int priority) {
       this.priority = priority;
    }

    public int getPriority() {
    return priority;
    }
}
