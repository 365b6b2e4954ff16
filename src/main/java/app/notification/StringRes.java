package app.notification;

public final class StringRes {

    /**
     * Fixed literal string resource id; it stays correct only while resource ids keep this
     * numbering.
     */
    public static final int stringResId = 2131820719;
}
