/*
 * Runs two requests as a primary and a fallback under one shared lock. begin starts only the
 * first, and a failure of the first starts the second. Only a failure of the second reaches the
 * parent coordinator, as a failure of the pair. The status fields track each request and decide
 * which one may set an image or report completion, and every decision also defers to the parent
 * when there is one.
 */
package unnamed;

public final class RequestPairCoordinator implements RequestCoordinator, Request {
    public final Object lock;
    public final RequestCoordinator parentCoordinator;
    /**
     * Both requests must be assigned before any method here is used, because they are dereferenced
     * without null checks.
     */
    public volatile Request firstRequest;
    public volatile Request secondRequest;
    /**
     * Status codes as the methods read them: 1 running, 2 paused, 3 cleared, 4 succeeded, 5
     * failed. Both requests start cleared.
     */
    public int firstStatus = 3;
    public int secondStatus = 3;

    public RequestPairCoordinator(Object lock, RequestCoordinator parentCoordinator) {
        this.lock = lock;
        this.parentCoordinator = parentCoordinator;
    }

    @Override
    public final boolean isResourceSet() {
        boolean result;
        synchronized (this.lock) {
            result = this.firstRequest.isResourceSet() || this.secondRequest.isResourceSet();
        }
        return result;
    }

    @Override
    public final boolean isComplete() {
        boolean result;
        synchronized (this.lock) {
            // The pair counts as complete when either request has succeeded.
            result = this.firstStatus == 4 || this.secondStatus == 4;
        }
        return result;
    }

    @Override
    public final boolean canSetImage(Request request) {
        boolean parentCondition;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parentCoordinator;
            // The first request may set an image, or the second once the first has failed, and
            // only if the parent allows this pair to.
            parentCondition = (parent == null || parent.canSetImage(this)) && (request.equals(this.firstRequest) || (this.firstStatus == 5 && request.equals(this.secondRequest)));
        }
        return parentCondition;
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.firstStatus = 3;
            this.firstRequest.clear();
            // The second request is cleared only if its status has left 3, so an untouched
            // fallback is not cleared.
            if (this.secondStatus != 3) {
                this.secondStatus = 3;
                this.secondRequest.clear();
            }
        }
    }

    @Override
    public final boolean isCleared() {
        boolean result;
        synchronized (this.lock) {
            result = this.firstStatus == 3 && this.secondStatus == 3;
        }
        return result;
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        // Matches only another pair whose first and second requests are each equivalent, position
        // by position.
        if (request instanceof RequestPairCoordinator) {
            RequestPairCoordinator other = (RequestPairCoordinator) request;
            if (this.firstRequest.isEquivalentTo(other.firstRequest) && this.secondRequest.isEquivalentTo(other.secondRequest)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Any request other than the second is treated as the first. Example: when the first
            // fails, firstStatus becomes 5, secondStatus becomes 1 and the second begins. If the
            // second then fails, secondStatus becomes 5 and the parent is told this pair failed.
            if (request.equals(this.secondRequest)) {
                this.secondStatus = 5;
                RequestCoordinator parent = this.parentCoordinator;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
            } else {
                this.firstStatus = 5;
                // A fallback that is already running is not started a second time.
                if (this.secondStatus != 1) {
                    this.secondStatus = 1;
                    this.secondRequest.begin();
                }
            }
        }
    }

    @Override
    public final void onRequestSucceeded(Request request) {
        synchronized (this.lock) {
            if (request.equals(this.firstRequest)) {
                this.firstStatus = 4;
            } else if (request.equals(this.secondRequest)) {
                this.secondStatus = 4;
            }
            // The parent hears of success from either request, but always as a success of this
            // pair.
            RequestCoordinator parent = this.parentCoordinator;
            if (parent != null) {
                parent.onRequestSucceeded(this);
            }
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parentCoordinator;
            if (parent != null) {
                root = parent.getRoot();
            } else {
                root = this;
            }
        }
        return root;
    }

    @Override
    public final boolean canNotifyCompleted(Request request) {
        boolean parentCondition;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parentCoordinator;
            // Until the first fails, only the first may report completion; after that only the
            // second may, and only once it has succeeded or failed.
            parentCondition = (parent == null || parent.canNotifyCompleted(this)) && (this.firstStatus != 5 ? request.equals(this.firstRequest) : request.equals(this.secondRequest) && (this.secondStatus == 4 || this.secondStatus == 5));
        }
        return parentCondition;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean parentCondition;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parentCoordinator;
            parentCondition = parent == null || parent.canNotifyStatusChanged(this);
        }
        return parentCondition;
    }

    @Override
    public final boolean isRunning() {
        boolean result;
        synchronized (this.lock) {
            result = this.firstStatus == 1 || this.secondStatus == 1;
        }
        return result;
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // Calling begin while the first is running does nothing, while a paused or cleared
            // first is started again. The second is started only from onRequestFailed.
            if (this.firstStatus != 1) {
                this.firstStatus = 1;
                this.firstRequest.begin();
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only running requests move to paused; the others keep their status.
            if (this.firstStatus == 1) {
                this.firstStatus = 2;
                this.firstRequest.pause();
            }
            if (this.secondStatus == 1) {
                this.secondStatus = 2;
                this.secondRequest.pause();
            }
        }
    }
}
