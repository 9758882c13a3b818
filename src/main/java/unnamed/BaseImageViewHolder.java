package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class BaseImageViewHolder
extends BaseViewHolder2 {
    public static final int DEFAULT_FLAGS = 0;
    public final FrameLayout container;
    public final ImageView imageView;
    public SelectedPhotosAdapter.AddPhotoViewHolder.AddClickListener item;

    public BaseImageViewHolder(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, ImageView imageView) {
        // Passes 0, matching DEFAULT_FLAGS. The container and image view are fixed for the
        // holder's whole life.
        super(view, 0, dataBindingComponent);
        this.container = frameLayout;
        this.imageView = imageView;
    }

    public abstract void bind(SelectedPhotosAdapter.AddPhotoViewHolder.AddClickListener listener);
}
