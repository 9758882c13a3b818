/*
 * One-argument callback whose kind picks what the value is forwarded to. Kind 0 sets a document
 * form fragment's formInput to the string, and any other kind passes an Integer to the
 * notification view model's selectTab.
 */
package unnamed;

import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueForwardingCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public ValueForwardingCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The owner must match the kind, because each branch casts it to its own type, and any
        // non-zero kind takes the default branch.
        switch (this.kind) {
            case 0:
                DocumentFormFragment this$0 = (DocumentFormFragment) this.owner;
                String it = (String) obj;
                this$0.getViewModel().formInput.setValue(it);
                return Unit.INSTANCE;
            default:
                ((NotificationComposeViewModel) this.owner).selectTab((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
