/*
 * One Function1 class serves three callbacks, and kind decides how target and the argument are
 * read. Kind 0 handles a coupon picked on the available-coupons sheet. Kind 1 shows or hides the
 * chat channel's status view from a Boolean. Any other value wraps a platform string in a
 * chip-selection event and passes it to a handler function. target must match the kind, because
 * each branch casts it without checking.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.chat.channel.ChatChannelFragment;
import com.ralverex.popchillapp.data.models.coupon.CouponTicket;
import com.ralverex.popchillapp.ui.coupon.views.AvailableCouponsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponSelectionHandler implements Function1 {
    /**
     * Every value other than 0 or 1 takes the default branch, so kind 2 and kind 7 behave the
     * same.
     */
    public final int kind;
    public final Object target;

    public CouponSelectionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
            {
                AvailableCouponsFragment availableCouponsFragment = (AvailableCouponsFragment) target;
                CouponTicket it = (CouponTicket) p0;
                it.getClass();
                // When the view model check passes, the sheet navigates to checkout with its id
                // argument and the chosen coupon; otherwise it closes and opens the entry screen
                // instead.
                if (availableCouponsFragment.getViewModel().i.e.i()) {
                    NavController navController = FragmentKt.findNavController(availableCouponsFragment);
                    long id = ((CouponNavArgs) availableCouponsFragment.args.getValue()).id;
                    CheckoutActionArgs direction = new CheckoutActionArgs(id, it);
                    navController.navigate(direction);
                } else {
                    availableCouponsFragment.dismiss();
                    BaseBottomSheetDialog.openEntryScreen(availableCouponsFragment);
                }
                return Unit.INSTANCE;
            }

            case 1:
            {
                ChatChannelFragment chatChannelFragment = (ChatChannelFragment) target;
                Boolean bool = (Boolean) p0;
                // A null value leaves the view untouched; true makes it VISIBLE (0) and false
                // makes it GONE (8).
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    ChatChannelBinding chatChannelBinding = chatChannelFragment.binding;
                    chatChannelBinding.getClass();
                    View view = chatChannelBinding.statusView;
                    view.getClass();
                    view.setVisibility(booleanValue ? 0 : 8);
                }
                return Unit.INSTANCE;
            }

            default:
            {
                Function1 handler = (Function1) target;
                String platform = (String) p0;
                // A null platform string throws NullPointerException here, before any event
                // reaches the handler.
                platform.getClass();
                ChipEvent.ChipSelectionChanged chipSelectionChanged = new ChipEvent.ChipSelectionChanged(platform);
                handler.invoke(chipSelectionChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
