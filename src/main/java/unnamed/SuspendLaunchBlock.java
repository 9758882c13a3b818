/*
 * Suspend lambda state machine that builds an Arguments holding a ProductInterstitialCoroutine for
 * the token resolver, then runs its execute with the NetworkInfoReporter input. label tracks the
 * step: 0 on the first run, 1 once Arguments is built and 2 while waiting on execute. L$0 carries
 * the reporter between the first two steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuspendLaunchBlock extends w7k implements Function1 {
    public NetworkInfoReporter L$0;
    public int label;
    public final NetworkInfoReporter $input;
    public final TokenResolver $block;

    public SuspendLaunchBlock(NetworkInfoReporter networkInfoReporter, TokenResolver tokenResolver, cc4 continuation) {
        super(1, continuation);
        this.$input = networkInfoReporter;
        this.$block = tokenResolver;
    }

    @Override
    public final cc4 create(cc4 continuation) {
        // Each invoke builds a fresh instance through create, so every run starts at label 0.
        return new SuspendLaunchBlock(this.$input, this.$block, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SuspendLaunchBlock) create((cc4) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NetworkInfoReporter networkInfoReporter;
        nf4 coroutineSingletons = nf4.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 resumes with the Arguments in obj; any label other than 0 and 1 resumes with the
        // result of execute, which is passed to anh.b and returned as it is.
        if (i != 0) {
            if (i != 1) {
                anh.b(obj);
                return obj;
            }
            networkInfoReporter = this.L$0;
            anh.b(obj);
        } else {
            anh.b(obj);
            networkInfoReporter = this.$input;
            this.L$0 = networkInfoReporter;
            this.label = 1;
            ProductInterstitialCoroutine block = new ProductInterstitialCoroutine(this.$block, null);
            Arguments arguments = new Arguments(49, block, null);
            // A newly built object never equals COROUTINE_SUSPENDED, so the code continues with it
            // in obj.
            if ((Object) arguments == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = arguments;
        }
        Arguments arguments2 = (Arguments) obj;
        // L$0 is cleared so the reporter is not held while waiting, and label 2 makes a resumption
        // return the result directly.
        this.L$0 = null;
        this.label = 2;
        obj = arguments2.execute(networkInfoReporter, this);
        // If execute suspends, COROUTINE_SUSPENDED is passed up and the result arrives later
        // through the label-2 path.
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        return obj;
    }
}
