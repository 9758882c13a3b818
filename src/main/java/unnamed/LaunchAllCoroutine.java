/*
 * Suspend state machine that starts one async RetrySourceCoroutine per item in the provider's
 * source list, awaits them all, and checks whether any of them succeeded. Each job gets the
 * reporter, the timeout and the config. create stores the scope argument that invokeSuspend reads
 * at label 0, which is why invoke always goes through create. Label 0 launches the jobs and awaits
 * them; label 1 resumes with the awaited list. Any throwable, including the one raised when
 * nothing succeeded, is rethrown unchanged through rethrow.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Starts a job for every retry state and awaits them all.
 */
public final class LaunchAllCoroutine extends SuspendBlock implements Function2 {
    public int label;

    /**
     * Set by create to the first argument passed to invoke, and used as the scope for launching
     * each job.
     */
    public Object scope;

    public final StateFlowProvider provider;

    public final NetworkInfoReporter reporter;

    /**
     * Passed unchanged to every launched RetrySourceCoroutine.
     */
    public final long timeout;

    public final SettingsProtoMessage config;

    public LaunchAllCoroutine(StateFlowProvider provider, NetworkInfoReporter client, long timeoutMs, SettingsProtoMessage config, SuspendContinuation continuation) {
        super(2, continuation);
        this.provider = provider;
        this.reporter = client;
        this.timeout = timeoutMs;
        this.config = config;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        LaunchAllCoroutine coroutine = new LaunchAllCoroutine(this.provider, this.reporter, this.timeout, this.config, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((LaunchAllCoroutine) this.create((CoroutineContextOwner) o, (SuspendContinuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object a) {
        try {
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int label = this.label;
            // Runs before the branch, so a failed resume throws before the result list is read.
            ResultChecks.throwOnFailure(a);
            if (label == 0) {
                CoroutineContextOwner coroutineContextOwner = (CoroutineContextOwner) this.scope;
                List list = (List) this.provider.source;
                // An empty source returns Unit at once without launching or awaiting anything,
                // whereas an empty result list fails.
                if (list.isEmpty()) {
                    return Unit.INSTANCE;
                }
                // Collects one deferred job per retry state, in list order, so they can all be
                // awaited together.
                ArrayList jobs = new ArrayList<>(CollectionSizes.initialCapacity(list, 10));
                for (RetryState retryState : (List<RetryState>) list) {
                    jobs.add(CoroutineStarters.asyncWithDefaults(coroutineContextOwner, null, new RetrySourceCoroutine(this.reporter, retryState, this.timeout, this.config, null), 3));
                }
                // The label is set before awaiting so that a resume skips the launch block and
                // goes straight to reading the awaited list.
                this.label = 1;
                a = SuspendCollections.awaitAll(jobs, this);
                if (a == suspended) {
                    return suspended;
                }
            }
            List results = (List) a;
            // Returns as soon as any result is a ResultWrapper.Success. If no result is one,
            // or the list is empty, ALL_FAILED is thrown.
            if (results == null || !results.isEmpty()) {
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    if (((ResultWrapper) iterator.next()).result instanceof ResultWrapper.Success) {
                        return Unit.INSTANCE;
                    }
                }
            }
            throw new zzhe(ConnectionState2.LOADING, OpcodeConstant.ALL_FAILED, null, null);
        } catch (Throwable thrown) {
            // The original throwable reaches callers without being wrapped, keeping its type.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
