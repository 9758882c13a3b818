/*
 * Dismisses a bottom sheet, using kind to choose which concrete fragment type to cast to.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralverex.popchillapp.ui.product.views.ShipmentPaymentInfoFragment;
import com.ralverex.popchillapp.ui.wallet.views.SelectBankComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction3 implements Function0 {
   public final int kind;
   public final BottomSheetDialogFragment fragment;

   public DismissDialogAction3(BottomSheetDialogFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      BottomSheetDialogFragment fragment = this.fragment;
      // Kind 0 expects a SelectBankComposeFragment and any other value a
      // ShipmentPaymentInfoFragment; a fragment of another type fails the cast with
      // ClassCastException. The constructor takes the fragment before kind.
      switch(kind) {
      case 0:
         ((SelectBankComposeFragment)fragment).dismiss();
         return Unit.INSTANCE;
      default:
         ((ShipmentPaymentInfoFragment)fragment).dismiss();
         return Unit.INSTANCE;
      }
   }
}
