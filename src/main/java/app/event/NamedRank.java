/*
 * Pairs an int rank with a string name, both set at construction.
 */
package app.event;

public class NamedRank
{
  private int rank;
    private String name;
    public NamedRank(int rank, String name) {
        this.rank = rank;
    this.name = name;
    }
    public String getName() {
        return name;
    }
}
