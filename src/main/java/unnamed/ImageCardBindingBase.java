package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.feed.Image;

import java.util.List;

/**
 * Binding of a feed popular tag item (list_item_feed_popular_tag): two images and a name, with a
 * verified mark; a tap on any of them sends the caption to the listener. The caption is data
 * binding variable 28, the images 48, the listener 74 and the name 128.
 */
public abstract class ImageCardBindingBase extends ViewDataBinding {
    public final TextView verifiedView;
    public final ShapeableImageView firstImage;
    public final ShapeableImageView secondImage;
    public final TextView nameText;
    public String mCaption;
    public List<Image> mImages;
    public FeedContentViewHolder.ClickListener mListener;
    public String mName;

    public ImageCardBindingBase(DataBindingComponent bindingComponent, View view, TextView verifiedView,
            ShapeableImageView firstImage, ShapeableImageView secondImage, TextView nameText) {
        super(bindingComponent, view, 0);
        this.verifiedView = verifiedView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.nameText = nameText;
    }

    public abstract void setCaption(String caption);

    public abstract void setImages(List<Image> images);

    public abstract void setListener(FeedContentViewHolder.ClickListener listener);

    public abstract void setName(String name);

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            setCaption((String) variable);
        } else if (variableId == 48) {
            setImages((List<Image>) variable);
        } else if (variableId == 74) {
            setListener((FeedContentViewHolder.ClickListener) variable);
        } else if (variableId == 128) {
            setName((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
