/*
 * Click handler bound to one campaign and its list position; on click it forwards both to the
 * owner's onCampaignClick callback, boxing the position as an Integer.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.app.Campaign;

public final class CampaignClickListener implements View.OnClickListener {

    public final CampaignClickOwner owner;
    public final Campaign campaign;
    public final int position;

    public CampaignClickListener(CampaignClickOwner owner, Campaign campaign, int position) {
        this.owner = owner;
        this.campaign = campaign;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the owner at click time, so whichever callback is set when the
        // tap happens gets the call.
        ItemClickCallback callback = this.owner.listeners.onCampaignClick;
        callback.invoke(this.campaign, Integer.valueOf(this.position));
    }
}
