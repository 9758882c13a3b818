/*
 * Composable wrapper that renders the captured wallet info, primary flag, address and callback
 * through WalletComposables.renderWalletInfo. It uses flags from ChangedFlags.update(1) instead of
 * the incoming ones.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.wallet.WalletInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletPanelLambda implements Function2 {
    public final WalletInfo wallet;
    public final boolean isPrimary;
    public final String address;
    public final NavigationActionLambda callback;

    /**
     * The trailing changed argument is accepted but not stored.
     */
    public WalletPanelLambda(WalletInfo wallet, boolean isPrimary, String address,
            NavigationActionLambda callback, int changed) {
        this.wallet = wallet;
        this.isPrimary = isPrimary;
        this.address = address;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer $composer = (Composer) composer;
        ((Integer) flags).intValue();
        // The incoming flags are unboxed and then discarded. The flags sent onward always come
        // from the constant 1.
        int updatedFlags = ChangedFlags.update(1);
        WalletComposables.renderWalletInfo(this.wallet,
                this.isPrimary,
                this.address, this.callback,
                $composer,
                updatedFlags);
        return Unit.INSTANCE;
    }
}
