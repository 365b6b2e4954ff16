/*
 * Stores one boolean flag given at construction in a private field.
 */
package app.event;

public class FlagHolder {
    private boolean flag;

    public FlagHolder(boolean flag) {
      this.flag = flag;
    }


}
