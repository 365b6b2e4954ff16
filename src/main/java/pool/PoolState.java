/*
 * Holds a single flag. It is volatile, so a change the pool makes on one thread is visible to
 * reads on other threads without locking.
 */
package pool;

/**
 * Records whether its owner is currently held in a pool.
 */
public final class PoolState {
    private volatile boolean pooled;

    /**
     * Set by the pool: true when the owner is released into it, false when it is taken out.
     */
    public void setPooled(boolean pooled) {
        this.pooled = pooled;
    }
}
