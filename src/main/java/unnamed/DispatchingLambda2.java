/*
 * Routes one Function1 callback to one of three actions chosen by kind. It captures an owner
 * object and an argument at construction. Kind 0 opens the captured URL from a ChatController's
 * ProductFragment. Kind 1 forwards a clicked Campaign with its captured position to
 * HomeSectionAdapter callbacks. Any other kind opens the captured URL from a Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.ui.product.ProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingLambda2 implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DispatchingLambda2(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        // The casts depend on kind, so the owner and argument must have the types that the chosen
        // branch expects, or a ClassCastException follows.
        switch (kind) {
            case 0: {
                ChatController controller = (ChatController) owner;
                String url = (String) argument;
                ((String) value).getClass();
                ProductFragment fragment = controller.fragment;
                url.getClass();
                BrowserLauncher.openUrl(fragment, url);
                return Unit.INSTANCE;
            }
            case 1: {
                HomeSectionAdapter.Callbacks callbacks = (HomeSectionAdapter.Callbacks) owner;
                Integer position = (Integer) argument;
                Campaign campaign = (Campaign) value;
                campaign.getClass();
                callbacks.dispatchCampaignClick(campaign, position);
                return Unit.INSTANCE;
            }
            default: {
                Fragment fragment = (Fragment) owner;
                String url = (String) argument;
                ((String) value).getClass();
                BrowserLauncher.openUrl(fragment, url);
                return Unit.INSTANCE;
            }
        }
    }
}
