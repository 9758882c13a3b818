/*
 * Zero-argument function whose action is picked by a type code, each case casting the held
 * fragment to a different screen class, so a mismatched fragment throws ClassCastException. Type 0
 * calls navigateSafe with a fixed id, type 1 returns a five-item sort option list, and any other
 * type calls f() on the WalletFragment's nav controller.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.search.product.SortOption;
import com.ralverex.popchillapp.ui.coupon.views.MyCouponsPageFragment;
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment;
import com.ralverex.popchillapp.ui.wallet.views.WalletFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionInvoker2 implements Function0 {
    public final int type;
    public final Fragment fragment;

    public FragmentActionInvoker2(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch(type) {
            case 0:
                NavigationUtils.navigateSafe(2131361945, FragmentKt.findNavController((MyCouponsPageFragment)fragment));
                return Unit.INSTANCE;
            case 1:
                // Labels come from string resources and requireNonNull throws if one is null; only
                // new is built with the three-argument constructor and true, while the other four
                // pass false, 4 and null.
                return ListFactory.listOf(new SortOption[]{new SortOption("rec", Objects.requireNonNull(((MyProfileFragment)fragment).getString(2132018220)), false, 4, null), new SortOption("hot", Objects.requireNonNull(((MyProfileFragment)fragment).getString(2132018221)), false, 4, null), new SortOption("new", Objects.requireNonNull(((MyProfileFragment)fragment).getString(2132018222)), true), new SortOption("price_asc", Objects.requireNonNull(((MyProfileFragment)fragment).getString(2132018224)), false, 4, null), new SortOption("price_desc", Objects.requireNonNull(((MyProfileFragment)fragment).getString(2132018223)), false, 4, null)});
            default:
                FragmentKt.findNavController((WalletFragment)fragment).f();
                return Unit.INSTANCE;
        }
    }
}
