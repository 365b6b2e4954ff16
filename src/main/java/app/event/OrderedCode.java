/*
 * Carries one int order, fixed at construction and read through getOrder.
 */
package app.event;

public class OrderedCode {
    private int order;
    public OrderedCode(int order) {

        this.order = order;
    }

    public int getOrder() {
     return  order;
    }
}
