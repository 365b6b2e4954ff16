/*
 * AssertionError subtype whose message constructor replaces a null message with an empty string.
 */
package app.test.assertions;

public class AssertionFailure extends AssertionError {

    private static final long serialVersionUID = 1L;

    public AssertionFailure() {
    }

    public AssertionFailure(String message) {
        super(defaultMessage(message));
    }

    private static String defaultMessage(String message) {
        return message == null ? "" : message;
    }

}
