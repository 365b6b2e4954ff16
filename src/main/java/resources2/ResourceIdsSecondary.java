/*
 * One int constant set in a static initializer, so callers read it at run time.
 */
package resources2;

public final class ResourceIdsSecondary {
   public static final int id;

   static {
      id = 2131165303;
   }
}
