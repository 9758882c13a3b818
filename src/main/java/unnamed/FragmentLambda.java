/*
 * Two callbacks around one captured target, chosen by kind. Kind 0 treats the target as a
 * MainTab2Fragment and, for any non-null Boolean, builds a refresh-failed verification dialog,
 * shows it and stores it on the fragment. Any other kind treats the target as paging items and
 * builds a list key for the seller coupon at the given index.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.coupon.SellerCouponTicket;
import com.ralverex.popchillapp.data.models.user.VerificationType;
import com.ralverex.popchillapp.ui.feeds.MainTab2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentLambda implements Function1 {
   public final int kind;
   public final Object target;

   public FragmentLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            BaseFragment fragment = (MainTab2Fragment) target;
            // Only nullness is checked, so both true and false open the dialog.
            if ((Boolean) o != null) {
               androidx.appcompat.app.b dialog = VerificationDialogs.create(fragment, VerificationType.REFRESH_FAILED);
               dialog.show();
               fragment.dialog = dialog;
               dialog.show();
            }
            return Unit.INSTANCE;
         }
         default: {
            PagingItems items = (PagingItems) target;
            int index = (Integer) o;
            // A null ticket still gets a key, with null in place of the id.
            SellerCouponTicket ticket = (SellerCouponTicket) items.get(index);
            // For example, index 3 with a ticket whose id is 42 gives keyOf("seller_coupon", 3,
            // 42).
            return ItemKeys.keyOf("seller_coupon", index, ticket != null ? Long.valueOf(ticket.getId()) : null);
         }
      }
   }
}
