/*
 * Carries one int order, set at construction and read by getOrder.
 */
package app.event;

public class OrderHolder {
    private int order;

    public OrderHolder(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }
}
