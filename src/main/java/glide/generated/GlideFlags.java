/*
 * Exposes ENABLED, set to true in a static initializer; as a blank final it is not a compile-time
 * constant, so its value is read at run time.
 */
package glide.generated;

public final class GlideFlags {
  public static final boolean ENABLED;

  static {
    ENABLED = true;
  }
}
