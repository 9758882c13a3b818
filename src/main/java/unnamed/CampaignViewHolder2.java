/*
 * Base for data-bound list items showing a campaign, with an image and a title view. Subclasses
 * supply bindCampaign and bindState, which take the campaign data and the action callbacks. The
 * constructor only stores the two views and passes the root view and binding component up.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.app.Campaign;

public abstract class CampaignViewHolder2 extends BaseViewHolder2 {
    public static final int NO_FLAGS;
    public final ShapeableImageView imageView;
    public final TextView titleView;

    /**
     * Values for subclasses to keep for binding; nothing in this class assigns them.
     */
    public Campaign campaign;
    public CampaignAdapter.CampaignActions listener;

    static {
        NO_FLAGS = 0;
    }

    public CampaignViewHolder2(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, TextView textView) {
        super(view, 0, dataBindingComponent);
        this.imageView = shapeableImageView;
        this.titleView = textView;
    }

    public abstract void bindCampaign(Campaign campaign);

    public abstract void bindState(CampaignAdapter.CampaignActions campaignActions);
}
