/*
 * Applied to an AnimatedState, subtracts the stored offset from the packed pair of its current
 * value and stores the result on OffsetState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetTimestampAction implements Function1 {

    public final OffsetState viewModel;
    public final long offset;

    public OffsetTimestampAction(OffsetState viewModel, long offset) {
        this.viewModel = viewModel;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimatedState animatedState = (AnimatedState) obj;
        long result = PackedIntPair.subtract(((PackedIntPair) animatedState.getCurrentValue()).packed, this.offset);
        OffsetState vm = this.viewModel;
        // The offset is set before onOffsetChanged fires, so the callback observes the new value.
        vm.setOffset(result);
        vm.onOffsetChanged.invoke();

        return Unit.INSTANCE;
    }
}
