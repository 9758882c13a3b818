/*
 * Composable lambda for a tier screen that shows an action button only when the state has finished
 * loading, has no error and has overview data. The label is one of two fixed strings chosen by
 * isNotGeneralSeller, and a click runs onUpgrade.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProStatusBanner implements Function2 {
    public final MyTierUiState state;
    public final Function0 onUpgrade;

    public ProStatusBanner(MyTierUiState state, Function0 onUpgrade) {
        this.state = state;
        this.onUpgrade = onUpgrade;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        
        if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if(!state.isLoading && state.errorMessage == null && state.overview != null) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between button and no button replaces the slot content rather than reusing it.
                composer.startReplaceGroup(-742854489);
                
                String label = state.isNotGeneralSeller ? "聯絡專人兌換權益" : "立即升級專屬特權";
                TierScreens.ActionButton(label, onUpgrade, composer, 0);
                
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-742652679);
                // The empty group keeps both branches structurally matched when there is nothing
                // to show.
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
