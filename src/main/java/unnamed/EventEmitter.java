/*
 * Three-argument callback that navigates to checkout with a product number and two payment flags.
 */
package unnamed;

import androidx.navigation.NavController;
import kotlin.Unit;

public final class EventEmitter implements TriFunction {
    public final NavController navController;

    public EventEmitter(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object productNo, Object isBnpl, Object isCardInst) {
        // The arguments must be a Number, a Boolean and a Boolean, in that order, and the checkout
        // args get -1 and null for their other slots.
        NavigationHelper.INSTANCE.navigate(this.navController, new ActionToCheckoutArgs(-1, ((Number) productNo).longValue(), null, ((Boolean) isBnpl).booleanValue(), ((Boolean) isCardInst).booleanValue()));
        return Unit.INSTANCE;
    }
}
