/*
 * Suspendable task that loads channel data while holding the owning ChannelLoader's mutex, so
 * loads that use the same mutex run one at a time. invokeSuspend is a state machine driven by
 * label: 0 takes the lock, 1 resumes after the lock is granted and starts the load, and 2 resumes
 * with the load result. Between suspensions the state is kept in the lock, loader and scope
 * fields. Once the load starts, scope is reused to hold the locked mutex. The mutex is released
 * after the result is read, and also when the load or its result fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LockedChannelLoadCoroutine extends SuspendLambda implements Function2 {
    public MutexImpl lock;
    public ChannelLoader loader;
    public int label;
    public Object scope;
    public final ChannelLoader owner;

    public LockedChannelLoadCoroutine(ChannelLoader channelLoader, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = channelLoader;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        LockedChannelLoadCoroutine coroutine = new LockedChannelLoadCoroutine(this.owner, continuation2);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fresh copy is started with Unit as its first resume value.
        return ((LockedChannelLoadCoroutine) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        Mutex heldLock;
        resume: {
            ChannelLoader channelLoader;
            CoroutineScope2 coroutineScope;
            MutexImpl mutex;
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    // Resumed after loading: the lock is held and the result is in obj
                    heldLock = (Mutex) this.scope;
                    try {
                        // Rethrows a failure carried in the resume value. The catch releases the
                        // lock first.
                        ResultUtils.throwOnFailure(obj);
                        break resume;
                    } catch (Throwable th) {
                        heldLock.unlock(null);
                        throw th;
                    }
                }
                channelLoader = this.loader;
                mutex = this.lock;
                coroutineScope = (CoroutineScope2) this.scope;
                // This point is reached after the lock was granted. A failure in the resume value
                // is rethrown before the load starts.
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                coroutineScope = (CoroutineScope2) this.scope;
                channelLoader = this.owner;
                mutex = channelLoader.lock;
                // Locals do not survive a suspension, so the state is saved into fields before the
                // lock call.
                this.scope = coroutineScope;
                this.lock = mutex;
                this.loader = channelLoader;
                this.label = 1;
                // If the mutex is free, lock returns without suspending, and the code falls
                // straight through to the load.
                if (mutex.lock(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Object result;
            try {
                String channelUrl = coroutineScope.session.config.channelUrl;
                // From here on, scope holds the mutex so that the label 2 branch can unlock it.
                // The other fields are cleared.
                this.scope = mutex;
                this.lock = null;
                this.loader = null;
                this.label = 2;
                result = ChannelLoader.load(channelLoader, channelUrl, this);
            } catch (Throwable th) {
                mutex.unlock(null);
                throw th;
            }
            // A suspended load resumes this method with label 2. An immediate result continues
            // below with heldLock set.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = result;
            heldLock = mutex;
        }
        ChannelResult channelResult;
        try {
            channelResult = (ChannelResult) obj;
        } catch (Throwable th) {
            heldLock.unlock(null);
            throw th;
        }
        // The unlock comes after the cast, so a result of the wrong type still releases the lock
        // through the catch above.
        heldLock.unlock(null);
        return channelResult;
    }
}
