/*
 * Packs four unrelated callbacks into one Function2, chosen by classId. Id 0 composes the points
 * screen of a MyPointsFragment, 1 draws a saved icon from a boolean state, 2 reads a search filter
 * from a result Bundle into a ProfileFragment's view model, and any other id composes the domain
 * picker of a SelectDomainFragment. The target must match the class the chosen branch casts to, or
 * invoke throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.ui.main.my.MyPointsFragment;
import com.ralverex.popchillapp.ui.user.views.ProfileFragment;
import com.ralverex.popchillapp.ui.user.views.SelectDomainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final int classId;
    public final Object target;

    public SwitchLambda(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                MyPointsFragment fragment = (MyPointsFragment) this.target;
                rx3 composer = (rx3) obj;
                int changed = (Integer) obj2;
                // The composing branches share one gate. composer.o receives bit 0 of changed and
                // whether its low two bits differ from 2: changed 2 gives (0, false), and changed
                // 3 gives (1, true). When o returns false, composer.D() runs instead.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    MyPointsScreenKt.MyPointsScreen((MyPointsViewModel) fragment.viewModel.getValue(),
                            new MyPointsActions(new FragmentActionLambda(fragment, 1), new MyPointsFragmentLambda(fragment, 0),
                                    new FragmentClickLambda(fragment, 1)), null, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The target must hold a Boolean value: true picks 2131231294 and false picks
                // 2131231293, both described as "saved".
                qvj savedState = (nvc) this.target;
                rx3 composer = (rx3) obj;
                int changed = (Integer) obj2;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    // Filled or outlined icon depending on the saved state.
                    e69.b(h6f.a(((Boolean) savedState.getValue()).booleanValue() ? 2131231294 : 2131231293, 0, composer),
                            "saved", null, Color2.d, composer, 3128, 4);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ProfileFragment fragment = (ProfileFragment) this.target;
                // This branch ignores the first argument. getParcelable returns null when the key
                // is absent, and that null is passed on unchanged.
                Bundle bundle = (Bundle) obj2;
                fragment.getViewModel().setSearchFilter((Filter) bundle.getParcelable("KEY_SEARCH_PRODUCTS_FILTER_OPTION"));
                return Unit.INSTANCE;
            }
            // This branch is reached for every classId other than 0, 1 and 2, including negative
            // values.
            default: {
                SelectDomainFragment fragment = (SelectDomainFragment) this.target;
                rx3 composer = (rx3) obj;
                int changed = (Integer) obj2;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    SelectDomainViewModel viewModel = (SelectDomainViewModel) fragment.viewModel.getValue();
                    // Lambdas are remembered and only recreated when the fragment changes.
                    boolean fragmentChanged = composer.y(fragment);
                    Object callback = composer.w();
                    Object empty = rx3.a.a;
                    // A new lambda is built and handed to composer.p only when
                    // composer.y(fragment) is true or composer.w() returned the rx3.a.a marker;
                    // otherwise the returned object is reused. The second lambda repeats the same
                    // steps in the same order.
                    if (fragmentChanged || callback == empty) {
                        callback = new FragmentCallbackLambda(fragment, 3);
                        composer.p(callback);
                    }
                    Function0 function = (Function0) callback;
                    boolean fragmentChanged2 = composer.y(fragment);
                    Object consumer = composer.w();
                    if (fragmentChanged2 || consumer == empty) {
                        consumer = new FragmentConsumerLambda(fragment, 1);
                        composer.p(consumer);
                    }
                    SelectDomainScreenKt.SelectDomainScreen(viewModel, function, (Function1) consumer, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
