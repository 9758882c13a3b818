/*
 * Handles a campaign tap on the user profile screen. A null argument is ignored. Otherwise the
 * campaign is opened through CampaignNavigator with the hosting MainActivity, the fragment's
 * NavController, the USER interstitial source and a CampaignActionLambda built from the view model
 * and the campaign.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.ui.main.views.MainActivity;
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 活動點擊處理器
 */
public final class CampaignClickHandler2 implements Function1 {
    public final UserProfileFragment fragment;
    public final ProfileViewModel callbacks;

    public CampaignClickHandler2(ProfileViewModel callbacks, UserProfileFragment fragment) {
        this.fragment = fragment;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object campaign) {
        if (campaign == null) {
            return Unit.INSTANCE;
        }
        Campaign camp = (Campaign) campaign;
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        // getClass() throws NullPointerException when the fragment has no activity, before the
        // MainActivity cast is reached.
        activity.getClass();
        MainActivity mainActivity = (MainActivity) activity;
        CampaignNavigator.openCampaign(mainActivity, camp, FragmentKt.findNavController(fragment), InterstitialSource.USER,
                new CampaignActionLambda(1, callbacks, camp));
        return Unit.INSTANCE;
    }
}
