/*
 * Turns a two-argument callback into a one-argument function by fixing the item position at
 * construction, so a banner tap reports both the BannerAction and the position it was built for.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.BannerAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerActionHandler implements Function1 {
    public final Function2 callback;
    public final int position;

    public BannerActionHandler(int position, Function2 callback) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        BannerAction bannerAction = (BannerAction) obj;
        // The position is boxed because Function2 takes objects, and the callback's own result is
        // dropped in favour of Unit.
        this.callback.invoke(bannerAction, Integer.valueOf(this.position));
        return Unit.INSTANCE;
    }
}
