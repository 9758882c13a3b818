package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.app.Campaign;

/**
 * Binding of a campaign list item (list_item_image_with_text): the campaign's image and text, and a
 * tap that goes to the callback. The campaign is data binding variable 27, the callback 74.
 */
public abstract class CampaignItemBindingBase extends ViewDataBinding {
    public final ShapeableImageView campaignImage;
    public final TextView campaignText;
    public Campaign campaign;
    public CampaignCallbacks.Listener callback;

    public CampaignItemBindingBase(DataBindingComponent bindingComponent, View view, ShapeableImageView campaignImage,
            TextView campaignText) {
        super(bindingComponent, view, 0);
        this.campaignImage = campaignImage;
        this.campaignText = campaignText;
    }

    public abstract void setCampaign(Campaign campaign);

    public abstract void setCallback(CampaignCallbacks.Listener callback);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 27) {
            setCampaign((Campaign) variable);
        } else if (variableId == 74) {
            setCallback((CampaignCallbacks.Listener) variable);
        } else {
            return false;
        }
        return true;
    }
}
