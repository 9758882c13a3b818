/*
 * Zero-argument action whose work is picked by the variant, with the target cast to the matching
 * type. Variant 0 pairs an ErrorUiState's title and message, 1 navigates up from a
 * ProviderDetailFragment and returns Unit, and any other value wraps a SplashActivity in a new
 * NetworkConnectivityChecker.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.ui.splash.SplashActivity;
import com.ralverex.popchillapp.ui.wallet.views.ProviderDetailFragment;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * The target comes first and the variant second; a target whose type does not match its
     * variant throws ClassCastException only when invoke runs.
     */
    public DeferredAction2(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ErrorUiState errorUiState = (ErrorUiState) obj;
                return TuplesKt.to(errorUiState.getTitle(), errorUiState.getMessage());
            case 1:
                FragmentKt.findNavController((ProviderDetailFragment) obj).navigateUp();
                return Unit.INSTANCE;
            default:
                SplashActivity splashActivity = (SplashActivity) obj;
                int state = SplashActivity.STATE_INITIAL;
                return new NetworkConnectivityChecker(splashActivity);
        }
    }
}
