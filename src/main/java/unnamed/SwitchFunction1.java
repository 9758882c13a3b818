/*
 * One-argument campaign callback whose action depends on kind. Kind 0 forwards the campaign with a
 * captured Integer to the home section callbacks; any other kind opens the campaign from a profile
 * fragment through its host activity, with a CampaignTask built from the captured ExploreModel.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment;
import com.ralverex.popchillapp.ui.main.views.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final int kind;
    public final Object target;
    /**
     * Typed by branch: an Integer for kind 0, an ExploreModel otherwise.
     */
    public final Object argument;

    public SwitchFunction1(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.argument;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                HomeSectionAdapter.Callbacks callbacks = (HomeSectionAdapter.Callbacks) obj3;
                Integer num = (Integer) obj2;
                Campaign campaign = (Campaign) obj;
                // Here a null campaign throws NullPointerException, whereas the other branch
                // ignores null.
                campaign.getClass();
                callbacks.dispatchCampaignClick(campaign, num);
                return Unit.INSTANCE;
            default:
                Fragment fragment = (MyProfileFragment) obj3;
                ExploreModel exploreModel = (ExploreModel) obj2;
                Campaign it = (Campaign) obj;
                if (it != null) {
                    FragmentActivity activity = fragment.getActivity();
                    // The fragment must be attached or this throws, and its host must be a
                    // MainActivity for the cast.
                    activity.getClass();
                    CampaignLauncher.openCampaign((MainActivity) activity, it, FragmentKt.findNavController(fragment), InterstitialSource.USER, new CampaignTask(0, exploreModel, it));
                }
                return Unit.INSTANCE;
        }
    }
}
