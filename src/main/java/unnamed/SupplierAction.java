/*
 * Zero-argument callback that sends a fixed value to the stored Function1, chosen by kind. Kind 0
 * sends the form's SubmitClick event, and any other kind sends a fixed text literal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SupplierAction implements Function0 {
    public final int kind;
    public final Function1 action;

    public SupplierAction(int i, Function1 function1) {
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.action;
        switch (i) {
            case 0:
                function1.invoke(AccountFormEvent.SubmitClick.INSTANCE);
                break;
            default:
                // The literal is passed on unchanged, and any kind other than 0, including
                // negative values, reaches this branch.
                function1.invoke("聊聊回覆為近半年賣家回覆聊聊的頻率，實際回應時間依賣家營業時間為準。");
                break;
        }
        return Unit.INSTANCE;
    }
}
