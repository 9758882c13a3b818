/*
 * A deferred action whose kind selects the work. Kind 0 schedules an interstitial campaign through
 * a profile view model and then clears that view model's pending campaign. Any other kind hands
 * the value inside a successful result to a callback.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.data.models.app.InterstitialCampaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignTask implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object arg;

    public CampaignTask(int kind, Object payload, Object arg) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object arg = this.arg;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                MyProfileViewModel vm = (MyProfileViewModel) payload;
                Campaign it = (Campaign) arg;
                it.getClass();
                // The next show time is now plus the interval in hours, or plus one hour when the
                // interval is null. For example, an interval of 2 gives now + 7,200,000 ms.
                long nextShowAt = System.currentTimeMillis()
                        + (it.getShowInterval() == null ? 3600000L
                        : (long) it.getShowInterval().intValue() * 3600000);
                InterstitialCampaign campaign;
                Integer adId;
                // The ad id is used when present, otherwise the campaign id. The end time is taken
                // in milliseconds.
                campaign = new InterstitialCampaign(
                        (adId = it.getAdId()) != null ? adId.intValue() : it.getId(),
                        nextShowAt, it.getEndsAt().getTime());
                CoroutineBuildersKt.startAsyncWithDefaults(
                        FormatUtils.getViewModelScope(vm), null, null,
                        new NavigateInterstitialCompleteCoroutine(vm, campaign, null), 3);
                // The pending campaign is cleared right after the coroutine is started, in the
                // same call.
                vm.pendingCampaign.setValue(null);
                return Unit.INSTANCE;
            default:
                ((Function1) payload).invoke(
                        ((ResultState.Success) (ResultState) arg).data.value);
                return Unit.INSTANCE;
        }
    }
}
