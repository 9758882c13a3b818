/*
 * Suspend lambda that loads a SettingsProtoMessage into a StreamSourceFactory and records progress
 * in the factory's shared state field. If the state already equals the ready or fallback codec, it
 * returns at once. Otherwise it moves the state to csvCodec, builds a RecaptchaToken around a
 * TimedAttempt that splits the timeout 60/40, and runs the token's block with the reporter. The
 * result is stored as the factory's listener and the state becomes ready. A zzhe failure sets the
 * fallback state, and every exception is rethrown.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhe;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryWithBackoffCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final long timeout;
    public Object captured;
    public final StreamSourceFactory factory;
    public NetworkInfoReporter reporter;

    public RetryWithBackoffCoroutine(StreamSourceFactory streamSourceFactory, long j, Continuation2 continuation2) {
        super(2, continuation2);
        this.factory = streamSourceFactory;
        this.timeout = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a new instance that holds the reporter in captured and starts it with
        // Unit.
        return ((RetryWithBackoffCoroutine) create((NetworkInfoReporter) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // label 0: start, 1: resumed with the token, 2: resumed with the result
    @Override
    public final Object invokeSuspend(Object obj) {
        Object objInvoke;
        StreamSourceFactory streamSourceFactory;
        NetworkInfoReporter networkInfoReporter = null;
        RecaptchaToken recaptchaToken;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        FallbackState fallbackState = CodecRegistry.protoCodec;
        ReadyState readyState = CodecRegistry.xmlCodec;
        StreamSourceFactory streamSourceFactory2 = this.factory;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            networkInfoReporter = (NetworkInfoReporter) this.captured;
            // Ready and fallback are final states: once either one is set, later runs do nothing.
            if (streamSourceFactory2.state.equals(readyState) || streamSourceFactory2.state.equals(fallbackState)) {
                return Unit.INSTANCE;
            }
            streamSourceFactory2.state = CodecRegistry.csvCodec;
        }
        try {
            if (i == 0 || i == 1) {
                if (i == 0) {
                    double d = this.timeout;
                    ExecutionContext context = streamSourceFactory2.context;
                    // captured held the reporter argument; from here on it holds the factory, and
                    // the reporter moves to its own field.
                    this.captured = streamSourceFactory2;
                    this.reporter = networkInfoReporter;
                    this.label = 1;
                    // Example: a timeout of 10000 gives 6000 and 4000 as the two TimedAttempt
                    // arguments, with each double product truncated by the long cast.
                    recaptchaToken = new RecaptchaToken(new TimedAttempt(context, (long) (d * 0.6d), (long) (0.4d * d), null));
                    streamSourceFactory = streamSourceFactory2;
                } else {
                    networkInfoReporter = this.reporter;
                    streamSourceFactory = (StreamSourceFactory) this.captured;
                    ResultUtils.throwOnFailure(obj);
                    recaptchaToken = (RecaptchaToken) obj;
                }
                this.captured = streamSourceFactory;
                this.reporter = null;
                this.label = 2;
                // If the block suspends, the marker is returned and the result arrives later as
                // obj with label 2.
                objInvoke = recaptchaToken.block.invoke(networkInfoReporter, this);
                if (objInvoke == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                streamSourceFactory = (StreamSourceFactory) this.captured;
                ResultUtils.throwOnFailure(obj);
                objInvoke = obj;
            }
            // The result is cast to SettingsProtoMessage; any other type throws
            // ClassCastException, which is rethrown without setting the fallback state.
            streamSourceFactory.listener = (SettingsProtoMessage) objInvoke;
            streamSourceFactory2.state = readyState;
            return Unit.INSTANCE;
        } catch (Exception e) {
            // Only zzhe sets fallback. Other exceptions leave the state at csvCodec, so a later
            // run starts the work again.
            if (e instanceof zzhe) {
                streamSourceFactory2.state = fallbackState;
            }
            throw e;
        }
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        RetryWithBackoffCoroutine retryWithBackoffCoroutine = new RetryWithBackoffCoroutine(this.factory, this.timeout, continuation2);
        retryWithBackoffCoroutine.captured = obj;
        return retryWithBackoffCoroutine;
    }
}
