/*
 * Composable body that redraws the wallet info section with the eleven values captured at
 * construction. The composer comes from the first argument; the second argument is not read.
 * Unlike the other bodies, it has no skip check and always calls walletInfoSection.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.wallet.WalletInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalletInfoComposable implements Function2 {
    public final WalletInfo walletInfo;
    public final boolean enabled;
    public final boolean dropdown;
    public final String title;
    public final WalletStyle walletStyle;
    public final boolean showAsBottomSheet;
    public final WalletColors colors;
    public final WalletOptions options;
    public final Function1 onSelect;
    public final Function0 onDismissRequest;
    public final int flags;

    public WalletInfoComposable(WalletInfo walletInfo, boolean enabled, boolean dropdown, String title, WalletStyle walletStyle, boolean showAsBottomSheet, WalletColors colors, WalletOptions options, Function1 onSelect, Function0 onDismissRequest,
            int changed, int flags) {
        this.walletInfo = walletInfo;
        this.enabled = enabled;
        this.dropdown = dropdown;
        this.title = title;
        this.walletStyle = walletStyle;
        this.showAsBottomSheet = showAsBottomSheet;
        this.colors = colors;
        this.options = options;
        this.onSelect = onSelect;
        this.onDismissRequest = onDismissRequest;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerScope composer = (ComposerScope) o;
        // The changed flags always come from the constant 32769 through ChangedFlags.of; the
        // default flags come from the stored flags in the same way.
        int changedFlags = ChangedFlags.of(32769);
        int defaultFlags = ChangedFlags.of(this.flags);
        WalletComposables.walletInfoSection(this.walletInfo, this.enabled, this.dropdown, this.title, this.walletStyle, this.showAsBottomSheet, this.colors, this.options, this.onSelect, this.onDismissRequest, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
