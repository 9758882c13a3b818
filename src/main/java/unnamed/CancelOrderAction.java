/*
 * Zero-argument callback whose behaviour is picked by variant: 0 builds a cancel-reason adapter
 * bound to the CancelOrderFragment held as target, and any other variant runs target as a
 * Function0 and returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.ui.order.views.CancelOrderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelOrderAction implements Function0 {
   public final int variant;
   public final Object target;

   public CancelOrderAction(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Object target = this.target;
      switch (variant) {
         case 0 ->  {
            return new CancelReasonAdapter(new CancelReasons.ReasonCallback(new FilterSelectionHandler((CancelOrderFragment)target, 1)));
         }

         // Any non-zero variant needs a Function0 target, or the cast fails.
         default -> {
            ((Function0)target).invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
