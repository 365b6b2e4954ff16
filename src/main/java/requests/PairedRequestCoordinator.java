/*
 * Drives a primary and a secondary request as one Request, and acts as their coordinator,
 * optionally under a parent coordinator. The primary alone decides completion, failure and running
 * state, and only the primary may set, report or notify. The secondary is started first and is
 * cleared when the primary fails. Every permission check also asks the parent, and a null parent
 * allows everything. setRequests must be called before any Request method, because those methods
 * dereference both requests.
 */
package requests;

public class PairedRequestCoordinator implements RequestCoordinator, Request {
    private Request primary;
    private Request secondary;
    /**
     * Set at the start of runRequest and reset only by clear, so the primary is not started if
     * clear runs while the secondary is being started.
     */
    private boolean pendingRestart;
    private final RequestCoordinator parent;

    PairedRequestCoordinator() {
        this(null);
    }

    public void setRequests(Request primary, Request secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public PairedRequestCoordinator(RequestCoordinator parent) {
        this.parent = parent;
    }

    private boolean parentCanSetRequest() {
        RequestCoordinator requestCoordinator = this.parent;
        return requestCoordinator == null || requestCoordinator.canSetRequest(this);
    }

    private boolean parentCanNotifyStatusChanged() {
        RequestCoordinator requestCoordinator = this.parent;
        return requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this);
    }

    private boolean parentCanNotifyCleared() {
        RequestCoordinator requestCoordinator = this.parent;
        return requestCoordinator == null || requestCoordinator.canNotifyCleared(this);
    }

    private boolean parentIsAnyResourceSet() {
        RequestCoordinator requestCoordinator = this.parent;
        return requestCoordinator != null && requestCoordinator.isAnyResourceSet();
    }

    @Override
    public boolean isAnyResourceSet() {
        return parentIsAnyResourceSet() || isResourceSet();
    }

    @Override
    public void begin() {
        this.primary.begin();
        this.secondary.begin();
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        // Only the primary may report a status change, and only while neither this pair nor the
        // parent has a resource set; for example, once the secondary has set its resource, the
        // primary's update is refused.
        return parentCanNotifyStatusChanged() && request.equals(this.primary) && !isAnyResourceSet();
    }

    @Override
    public void clear() {
        // The secondary is cleared before the primary.
        this.pendingRestart = false;
        this.secondary.clear();
        this.primary.clear();
    }

    @Override
    public boolean isEquivalentTo(Request request) {
        boolean isPaired = request instanceof PairedRequestCoordinator;
        boolean equivalent = false;
        if (!isPaired) {
            return false;
        }
        PairedRequestCoordinator requestCoordinator = (PairedRequestCoordinator) request;
        Request ownPrimary = this.primary;
        // Equivalence requires both the primaries and the secondaries to match pairwise; a null
        // request matches only null.
        if (ownPrimary == null ? requestCoordinator.primary == null : ownPrimary.isEquivalentTo(requestCoordinator.primary)) {
            Request ownSecondary = this.secondary;
            Request otherSecondary = requestCoordinator.secondary;
            if (ownSecondary == null ? otherSecondary == null : ownSecondary.isEquivalentTo(otherSecondary)) {
                equivalent = true;
            }
        }
        return equivalent;
    }

    @Override
    public boolean isResourceSet() {
        return this.primary.isResourceSet() || this.secondary.isResourceSet();
    }

    @Override
    public void onRequestSuccess(Request request) {
        // A success from the secondary stays local, and a success from the primary is reported to
        // the parent as this whole pair.
        if (!request.equals(this.primary)) {
            return;
        }
        RequestCoordinator requestCoordinator = this.parent;
        if (requestCoordinator != null) {
            requestCoordinator.onRequestSuccess(this);
        }
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        // The secondary may notify a clear only while the primary has no resource set.
        return parentCanNotifyCleared() && (request.equals(this.primary) || !this.primary.isResourceSet());
    }

    @Override
    public boolean isComplete() {
        return this.primary.isComplete();
    }

    @Override
    public boolean isFailed() {
        return this.primary.isFailed();
    }

    @Override
    public boolean isRunning() {
        return this.primary.isRunning();
    }

    @Override
    public void runRequest() {
        this.pendingRestart = true;
        // The secondary starts first, unless the primary is cancelled or the secondary is already
        // running.
        if (!this.primary.isCancelled() && !this.secondary.isRunning()) {
            this.secondary.runRequest();
        }
        if (this.pendingRestart && !this.primary.isRunning()) {
            this.primary.runRequest();
        }
    }

    @Override
    public boolean canSetRequest(Request request) {
        return parentCanSetRequest() && request.equals(this.primary);
    }

    @Override
    public boolean isCancelled() {
        return this.primary.isCancelled() || this.secondary.isCancelled();
    }

    @Override
    public void onRequestFailed(Request request) {
        // A failure of the secondary is ignored; a failure of the primary is passed to the parent,
        // and then the secondary is cleared unless it was cancelled.
        if (request.equals(this.secondary)) {
            return;
        }
        RequestCoordinator requestCoordinator = this.parent;
        if (requestCoordinator != null) {
            requestCoordinator.onRequestFailed(this);
        }
        if (!this.secondary.isCancelled()) {
            this.secondary.clear();
        }
    }
}
