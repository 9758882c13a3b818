/*
 * Coroutine body that fails when the view model's wallet is locked and otherwise completes with
 * Unit without suspending. invoke builds a fresh copy through create, which shares the same
 * viewModel, and runs it with Unit as the resumed value.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhe;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletCheckCoroutine extends SuspendLambda implements Function2 {
    public final WalletViewModel viewModel;

    public WalletCheckCoroutine(WalletViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new WalletCheckCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WalletCheckCoroutine) create((NetworkInfoReporter) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        try {
            ResultUtils.throwOnFailure(result);
            WalletViewModel viewModel = this.viewModel;
            boolean isLocked = viewModel.getWallet().isLocked();

            // A locked wallet raises zzhe carrying ConnectionState2.LOADING and
            // OpcodeConstant.VALUE_116, which the catch below rethrows unchanged.
            if (isLocked) {
                throw new zzhe(ConnectionState2.LOADING, OpcodeConstant.VALUE_116, null, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any Throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original exception leave unwrapped and without a throws clause.
        throw (T) thrown;
    }
}
