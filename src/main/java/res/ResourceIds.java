package res;

/**
 * Holds a generated resource id.
 */
public final class ResourceIds {

    /**
     * A compile-time constant, so callers inline this value and must be recompiled if it changes.
     */
    public static final int resourceId = 2131297499;
}
