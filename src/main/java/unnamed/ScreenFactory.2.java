/*
 * A Function0 tied to a fragment and a variant. In the branch shown, it treats the fragment as a
 * UserProfileFragment and builds four filter options keyed coupon, brand, category and price.
 * Their labels come from the fragment's string resources and they are returned together through
 * w93.k. Each option starts with both boolean flags false.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.search.product.FilterOption;
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * The rest of ScreenFactory's first-commit text: cases 0 and 1 stand in ScreenFactory.java. Any
 * other variant needs UserProfileFragment. A mismatch throws ClassCastException.
 */
public final class ScreenFactory implements Function0 {
    public final int variant;
    public final Fragment fragment;

    public ScreenFactory(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Fragment fragment = this.fragment;

        switch (i) {
            default:
                UserProfileFragment userProfileFragment = (UserProfileFragment) fragment;
                String string = userProfileFragment.getString(2132018495);
                // A null label fails here with NullPointerException before any FilterOption is
                // built.
                Objects.requireNonNull(string);
                // The coupon option passes 4 as its fifth argument, while brand, category and
                // price pass 12.
                FilterOption couponOption = new FilterOption("coupon", string, false, false, 4, null);

                String string2 = userProfileFragment.getString(2132017210);
                Objects.requireNonNull(string2);
                FilterOption brandOption = new FilterOption("brand", string2, false, false, 12, null);

                String string3 = userProfileFragment.getString(2132017302);
                Objects.requireNonNull(string3);
                FilterOption categoryOption = new FilterOption("category", string3, false, false, 12, null);

                String string4 = userProfileFragment.getString(2132017953);
                Objects.requireNonNull(string4);
                FilterOption priceOption = new FilterOption("price", string4, false, false, 12, null);

                // w93.k receives the options in this order: coupon, brand, category, price.
                return w93.k(new FilterOption[]{couponOption, brandOption, categoryOption, priceOption});
        }
    }
}
