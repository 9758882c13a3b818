/*
 * A single Function0 class serves several call sites: switchId picks the action, and target is
 * cast to the type that case expects. Case 0 shows a confirm dialog for a BargainRecordFragment.
 * Case 1 sends CarrierEvent.ClearCarrier to a Function1. Case 2 dismisses a CouponDetailFragment.
 * Every other id returns the result of AFf1cSDK.a on the target. An id paired with the wrong
 * target type throws ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertController;

import com.appsflyer.internal.AFf1cSDK;
import com.ralverex.popchillapp.ui.bargain.view.BargainRecordFragment;
import com.ralverex.popchillapp.ui.coupon.views.CouponDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogActionLambda implements Function0 {
  public final int switchId;
  public final Object target;

  public DialogActionLambda(Object refObject, int i) {
    switchId = i;
    target = refObject;
  }

  @Override
  public final Object invoke() {
    int id = switchId;
    Object obj = target;
    switch (id) {
      case 0:
        BargainRecordFragment fragment = (BargainRecordFragment) obj;
        Context context = fragment.requireContext();
        // Each getClass() call works as a non-null check, throwing NullPointerException before the
        // dialog is built.
        context.getClass();
        String title = fragment.getString(2132017422);
        title.getClass();
        String confirmText = fragment.getString(2132018725);
        confirmText.getClass();
        String cancelText = fragment.getString(2132017248);
        cancelText.getClass();

        // The positive button gets a listener bound to the fragment, and the negative button only
        // dismisses.
        BargainRecordDialogClickListener dialogClickListener = new BargainRecordDialogClickListener(fragment);
        DismissDialogClickListener2 dismissDialogClickListener = new DismissDialogClickListener2();

        AlertDialogBuilder builder = new AlertDialogBuilder(context, 0);
        AlertController.b params = builder.params;
        params.f = title;
        builder.setPositiveButton(confirmText, dialogClickListener);
        builder.setNegativeButton(cancelText, dismissDialogClickListener);
        params.k = false;
        builder.show();

        return Unit.INSTANCE;
      case 1:
        ((Function1) obj).invoke(CarrierEvent.ClearCarrier.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        ((CouponDetailFragment) obj).dismiss();
        return Unit.INSTANCE;
      // Any id other than 0, 1 or 2 reaches this branch, so the target must then be an AFf1cSDK.
      default:
        AFf1cSDK sdk = (AFf1cSDK) obj;
        return AFf1cSDK.a(sdk);
    }
  }
}
