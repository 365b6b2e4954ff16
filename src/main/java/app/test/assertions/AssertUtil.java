/*
 * Deprecated static checks that throw AssertionFailure when a condition is false.
 */
package app.test.assertions;

@Deprecated
public class AssertUtil {

    public AssertUtil() {
    }

    public static void checkTrue(String message, boolean val) {
        if (!val) {
            AssertUtil.fail(message);
        }

    }

    public static void checkTrueWithoutMessage(boolean val) {
        AssertUtil.checkTrue(null, val);
    }

    public static void fail(String message) {
        // A null message uses the no-argument constructor, so the error carries no detail message.
        if (message == null) {
            throw new AssertionFailure();
        } else {
            throw new AssertionFailure(message);
        }
    }

}
