/*
 * Zero-argument callback that picks its action by id. Id 0 tells an InputPriceFragment owner to
 * refresh its errors. Any other id sends a wallet setting-click event to a Function1 owner. Both
 * paths return Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.user.SettingsNavType;
import com.ralverex.popchillapp.ui.listing.views.InputPriceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback4 implements Function0 {
    public ActionCallback4(Object owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                ((InputPriceFragment) owner).refreshErrors();
                return Unit.INSTANCE;

            // Every id other than 0 ends up here, so the owner must be a Function1 or the cast
            // throws.
            default:
                ((Function1) owner).invoke(
                        new SettingsEvent.OnSettingItemClick(
                                SettingsNavType.WALLET
                        )
                );

                return Unit.INSTANCE;
        }
    }

    public final int id;
    public final Object owner;
}
