/*
 * Runs a composition pass from params inside a temporarily swapped context. The tracker gets the
 * saved scope and tracking is turned off. The host gets the given owner, with no group indices and
 * no pending locals. Each value is restored in nested finally blocks, so the host and tracker
 * return to their earlier state even if the composition throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateRestoringAction
implements Function0 {
    public final CompositionDriver host;
    public final EventDispatcher4 savedScope;
    public final OwnerState owner;
    public final RecomposeParams params;

    public StateRestoringAction(CompositionDriver host, EventDispatcher4 savedScope, OwnerState owner, RecomposeParams params) {
        this.host = host;
        this.savedScope = savedScope;
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        EventDispatcher4 savedScope = this.savedScope;
        OwnerState owner = this.owner;
        RecomposeParams params = this.params;
        CompositionDriver host = this.host;
        ScopeTracker tracker = host.tracker;
        EventDispatcher4 previousScope = tracker.currentScope;
        try {
            tracker.currentScope = savedScope;
            OwnerState previousOwner = host.owner;
            int[] previousGroupIndices = host.groupIndices;
            ScopedMap<LocalValueMap> previousLocals = host.pendingLocals;
            // Clearing these makes the inner pass start without the outer pass's group indices or
            // pending locals.
            host.groupIndices = null;
            host.pendingLocals = null;
            try {
                host.owner = owner;
                boolean previousEnabled = tracker.enabled;
                try {
                    // The tracker stays disabled for the inner run, and it is re-enabled
                    // afterwards only if it was enabled before.
                    tracker.enabled = false;
                    host.runComposition(params.changes, params.content, params.mode);
                } finally {
                    tracker.enabled = previousEnabled;
                }
            } finally {
                // Restoration runs innermost first, the reverse of the order in which the values
                // were replaced.
                host.owner = previousOwner;
                host.groupIndices = previousGroupIndices;
                host.pendingLocals = previousLocals;
            }
        } finally {
            tracker.currentScope = previousScope;
        }
        return Unit.INSTANCE;
    }
}
