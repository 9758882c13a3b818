/*
 * Zero-argument function whose behaviour is picked by kind. Kind 0 sets an ObservableState to true
 * and returns Unit. Any other kind dispatches code 34 to an EditorStateHolder's controller and
 * returns that result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeFunction implements Function0 {
    public final Object target;
    public final int kind;

    public ConditionalInvokeFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ObservableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                return ((EditorStateHolder) this.target).controller.dispatch(34);
        }
    }
}
