/*
 * Abstract data-binding base for an item that shows a campaign's image and title. Subclasses
 * decide how a campaign and a status model are bound. The constructor hands the root view and the
 * binding component to the base and keeps the image and title views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.app.Campaign;

public abstract class CampaignViewHolder extends BaseViewHolder2 {
    public static final int VIEW_TYPE = 0;
    public Campaign mCampaign;
    public final ShapeableImageView mImage;
    public StatusModel mStatusModel;
    public final TextView mTitle;

    public abstract void bindCampaign(Campaign campaign);

    public abstract void bindStatusModel(StatusModel statusModel);

    public CampaignViewHolder(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, TextView textView) {
        super(view, 0, dataBindingComponent);
        this.mImage = shapeableImageView;
        this.mTitle = textView;
    }
}
