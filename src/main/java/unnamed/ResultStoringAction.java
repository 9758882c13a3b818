/*
 * A Function0 that runs the wrapped block, stores the block's return value in the value field of
 * result, and returns Unit. The block's output can only be read through result afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultStoringAction implements Function0 {
    public final MouseWheelState result;
    public final Function0 block;

    public ResultStoringAction(MouseWheelState result, Function0 block) {
        this.result = result;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        Object value = this.block.invoke();
        this.result.value = value;
        return Unit.INSTANCE;
    }
}
