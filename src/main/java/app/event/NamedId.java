/*
 * Pairs an int id with a string name, both set at construction.
 */
package app.event;

public class NamedId {

   private int id;

   private String name ;

    public NamedId(int id, String name) {
        this.id = id;
        this.name = name;
    }


    public String getName() {
        return name;
    }
}
