/*
 * No-argument action with two behaviours picked by kind. Kind 0 hands a DonationOrganization to a
 * callback. Any other kind records an interstitial campaign through the MainViewModel and clears
 * the campaign waiting to be shown.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.data.models.app.InterstitialCampaign;
import com.ralverex.popchillapp.data.models.invoice.DonationOrganization;
import com.ralverex.popchillapp.ui.main.views.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DonationOrCampaignAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    public DonationOrCampaignAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((Function1) target).invoke((DonationOrganization) value);
                return unit;
            default:
                MainViewModel mainViewModel = (MainViewModel) target;
                Campaign campaign = (Campaign) value;
                int i = MainActivity.flags;
                campaign.getClass();
                // The show interval is given in hours; one hour when unset.
                long showUntil = System.currentTimeMillis() + (campaign.getShowInterval() == null ? 3600000L : campaign.getShowInterval().intValue() * 3600000L);
                Integer adId = campaign.getAdId();
                // The ad id is used when present, otherwise the campaign's own id. The end time is
                // the campaign's end date in milliseconds, so getEndsAt must not return null.
                InterstitialCampaign interstitial = new InterstitialCampaign(adId != null ? adId.intValue() : campaign.getId(), showUntil, campaign.getEndsAt().getTime());
                // Storing runs as a coroutine in the view model's scope, so this call returns
                // before storing finishes.
                CoroutineStarter.startAsyncWithDefaults(FormatUtils.getViewModelScope(mainViewModel), null, null, new StoreCampaignTask(mainViewModel, interstitial, null), 3);
                // The pending campaign is cleared right away, not after storing completes.
                mainViewModel.campaignToShow.set(null);
                return unit;
        }
    }
}
