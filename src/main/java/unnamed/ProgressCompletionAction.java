/*
 * Holds an item and a callback and forwards them to SpProgressKt.orderProgressItem on each call;
 * the constructor's int argument is not stored.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.user.SpProgressItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda that calls {@code SpProgressKt.orderProgressItem} with the stored
// {@code SpProgressItem} and {@code onComplete} callback.

public final class ProgressCompletionAction implements Function2 {
  public final SpProgressItem progressItem;
  public final Function0 onComplete;

  public ProgressCompletionAction(SpProgressItem item, Function0 onComplete, int unused) {
        this.progressItem = item;
        this.onComplete = onComplete;
    }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
        rx3 composer = (rx3) composerArg;
        // The caller's changed value is unboxed but not passed on; nr.a(1) supplies the value
        // forwarded instead.
        int cond = ((Integer) changedArg).intValue();
        int changed = nr.a(1);

        SpProgressKt.orderProgressItem(this.progressItem, this.onComplete, composer, changed);
        return Unit.INSTANCE;
    }
}
