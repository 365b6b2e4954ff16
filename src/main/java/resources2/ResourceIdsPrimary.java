/*
 * Four int constants assigned in a static initializer, so they are not compile-time constants and
 * other classes read them at run time.
 */
package resources2;

public final class ResourceIdsPrimary {
   public static final int firstId;
   public static final int secondId;
   public static final int thirdId;
   public static final int fourthId;

   static {
      firstId = 2131099724;
      secondId = 2131099725;
      thirdId = 2131099726;
      fourthId = 2131099727;
   }
}
