/*
 * Suspending block that fetches configuration through the holder's source and returns the
 * resulting ConfigResult. The fetch receives the holder's settings value b and the repository. It
 * follows the coroutine state-machine shape: create builds a fresh copy bound to a new
 * continuation, invoke runs that copy, and invokeSuspend either starts the fetch or resumes with
 * its outcome. A result whose status reports w() becomes a thrown zzhe instead of a return value.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhe;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigFetchCoroutine extends SuspendLambda implements Function2 {
    public final ConfigHolder owner;
    public final ConfigRepository repository;
    /**
     * State-machine position: 0 before the fetch is issued and 1 after, so a resumed call skips
     * straight to handling the result.
     */
    public int label;

    public ConfigFetchCoroutine(ConfigHolder configHolder, ConfigRepository configRepository, Continuation2 continuation) {
        super(2, continuation);
        this.owner = configHolder;
        this.repository = configRepository;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ConfigHolder configHolder = this.owner;
        ConfigRepository configRepository = this.repository;
        return new ConfigFetchCoroutine(configHolder, configRepository, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConfigFetchCoroutine) create((FetchScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            // On resume, obj holds the fetch outcome, and a failure outcome is thrown here before
            // any branch runs.
            ResultUtils.throwOnFailure(obj);
            if (i == 0) {
                ConfigHolder configHolder = owner;
                ConfigSource configSource = configHolder.source;
                String str = configHolder.settings.b;
                // Set before fetch is called, because if fetch suspends, the later re-entry must
                // not start a second fetch.
                this.label = 1;
                obj = configSource.fetch(str, repository, this);
                // COROUTINE_SUSPENDED means the fetch finishes later and calls this method again
                // with label 1 and the real result.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ConfigResult result = (ConfigResult) obj;
            if (result.getStatus().w()) {
                throw new zzhe(ConnectionState2.LOADING, OpcodeConstant.VALUE_116, null, null);
            }
            return result;
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
