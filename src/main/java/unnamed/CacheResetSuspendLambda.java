/*
 * Coroutine body, written as a resumable state machine, that fetches a RetryRequest from
 * CacheRepository and executes it in the supplied scope. The label field records where to resume:
 * 0 starts the fetch, 1 follows the fetch, 2 follows execute, and 3 follows the cleanup after a
 * failure. The result field carries the scope across the first suspension and the caught error
 * across the last. If either step throws zzhe, each child job of the holder's scope is cancelled
 * and the context's children are awaited before the error is rethrown.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhe;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class CacheResetSuspendLambda extends SuspendLambda implements Function2 {
    public int label;
    public Object result;
    public final CacheRepository repository;
    public final long timeoutMillis;
    public final SettingsProtoMessage request;
    public final CacheHolder holder;

    public CacheResetSuspendLambda(long timeoutMillis, Continuation2 completion, SettingsProtoMessage request, CacheRepository repository, CacheHolder holder) {
        super(2, completion);
        this.repository = repository;
        this.timeoutMillis = timeoutMillis;
        this.request = request;
        this.holder = holder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        SettingsProtoMessage request = this.request;
        CacheHolder holder = this.holder;
        CacheResetSuspendLambda lambda = new CacheResetSuspendLambda(timeoutMillis, completion, request, repository, holder);
        lambda.result = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CacheResetSuspendLambda) create((NetworkInfoReporter) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            int label = this.label;
            completed: {
                zzhe error;
                zzhe pending;
                failed: {
                    NetworkInfoReporter scope;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                // Resumed after the cleanup step: rethrow the stored failure
                                pending = (zzhe) this.result;
                                // throwOnFailure runs first, so a failure delivered on resumption
                                // takes precedence over the stored error.
                                ResultKt.throwOnFailure(o);
                                throw pending;
                            }
                            try {
                                if (false) {
                                    throw (zzhe) null;
                                }
                                // At label 2, a successful execute ends the coroutine with Unit.
                                ResultKt.throwOnFailure(o);
                                break completed;
                            } catch (zzhe caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        // At label 1, the scope saved before the fetch is restored, and o holds
                        // the fetched value.
                        scope = (NetworkInfoReporter) this.result;
                        try {
                            if (false) {
                                throw (zzhe) null;
                            }
                            ResultKt.throwOnFailure(o);
                        } catch (zzhe caught) {
                            error = caught;
                            break failed;
                        }
                    } else {
                        ResultKt.throwOnFailure(o);
                        scope = (NetworkInfoReporter) this.result;
                        try {
                            if (false) {
                                throw (zzhe) null;
                            }
                            CacheRepository repository = this.repository;
                            long timeoutMillis = this.timeoutMillis;
                            SettingsProtoMessage request = this.request;
                            // The scope is kept in result across the suspension so that label 1
                            // can restore it.
                            this.result = scope;
                            this.label = 1;
                            o = repository.fetch(timeoutMillis, request);
                            if (o == suspended) {
                                return suspended;
                            }
                        } catch (zzhe caught) {
                            error = caught;
                            break failed;
                        }
                    }
                    try {
                        if (false) {
                            throw (zzhe) null;
                        }
                        RetryRequest retryRequest = (RetryRequest) o;
                        // result is cleared before label 2 because the scope is no longer needed
                        // once execute is called.
                        this.result = null;
                        this.label = 2;
                        if (retryRequest.execute(scope, this) == suspended) {
                            return suspended;
                        }
                        break completed;
                    } catch (zzhe caught) {
                        error = caught;
                    }
                }
                // On failure cancel the child jobs of the scope and wait for them before rethrowing
                ScopeHolder scopeHolder = holder.scopeHolder;
                // Looks up the job element of the holder's scope context. Nothing is cancelled
                // when there is no job or it has no children.
                CancellableJob job = scopeHolder.owner.scope.state.context.get(CancellableJob.Key.key);
                if (job != null) {
                    Sequence<CancellableJob> children = job.getChildren();
                    if (children != null) {
                        for (Iterator<CancellableJob> iterator = children.iterator(); iterator.hasNext();) {
                            CancellableJob child = iterator.next();
                            child.cancel(null);
                        }
                    }
                }
                List list = CollectionsJVM.toList(ThreadContextUtils.getEntries(scopeHolder.owner.scope.state.context).getChildren());
                // The error is stored with label 3, so that if waiting suspends, resuming rethrows
                // it in the label-3 branch.
                this.result = error;
                this.label = 3;
                // If the wait finishes without suspending, the error is thrown at once; otherwise
                // the caller receives the suspended marker.
                if (SuspendCollections.forEachSuspend(list, this) != suspended) {
                    pending = error;
                    throw pending;
                }
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws any throwable without declaring it: T is inferred as an unchecked type at the call
     * site. The return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
