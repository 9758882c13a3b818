/*
 * Abstract view holder over a root view that keeps an ImageView plus the last url and drawable;
 * subclasses define how setUrl and setDrawable apply them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageTargetHolder extends BaseViewHolder2 {

    public final ImageView imageView;

    public String url;

    public Drawable drawable;

    public ImageTargetHolder(BindingComponent bindingComponent, View root, ImageView imageView) {
        // Passes 0 as the second argument to the base holder.
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }

    public abstract void setDrawable(Drawable drawable);

    public abstract void setUrl(String url);
}
