/*
 * Compose lambda for top-bar actions. It reads the action list from the config's type and draws a
 * search icon button and a share icon button, each only when its action is in the list, each wired
 * to its own click callback. Every branch, including the empty ones, makes its own it.K and it.E
 * calls with a distinct key.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.ProductListConfig;
import com.ralverex.popchillapp.data.models.product.TopBarAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopBarActionsLambda implements TriFunction {
    public final ProductListConfig $config;
    public final Function0 $onSearchClick;
    public final Function0 $onShareClick;

    public TopBarActionsLambda(ProductListConfig config, Function0 onSearchClick, Function0 onShareClick) {
        this.$config = config;
        this.$onSearchClick = onSearchClick;
        this.$onShareClick = onShareClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ProductListConfig productListConfig = this.$config;
        Function0 onSearchClick = this.$onSearchClick;
        Function0 onShareClick = this.$onShareClick;
        Composer it = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (it.o(intValue & 1, (intValue & 17) != 16)) {
            // The action list is read from the config's type on every invocation, so a changed
            // config is seen at the next call.
            if (productListConfig.getType().getTopBarActions().contains(TopBarAction.SEARCH)) {
                it.K(1440265082);
                ButtonComposable.iconButton(onSearchClick, null, false, null, null, TopBarIcons.search, it, 196608, 30);
                it.E();
            } else {
                // The empty branch still makes the K and E calls, with a key different from the
                // search branch.
                it.K(1440685039);
                it.E();
            }
            // Checked on its own, so both buttons, either one or neither can appear, and search is
            // always drawn first.
            if (productListConfig.getType().getTopBarActions().contains(TopBarAction.SHARE)) {
                it.K(1440783619);
                ButtonComposable.iconButton(onShareClick, null, false, null, null, TopBarIcons.share, it, 196608, 30);
                it.E();
            } else {
                it.K(1441194927);
                it.E();
            }
        } else {
            // When the check fails, it.D() runs and neither button is drawn.
            it.D();
        }
        return Unit.INSTANCE;
    }
}
