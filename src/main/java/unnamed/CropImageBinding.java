/*
 * Abstract data-binding base that keeps a CropImageView and its overlay binding for one root view;
 * subclasses implement bindCropState to attach a SearchProductsViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralverex.popchillapp.ui.common.widgets.cropper.CropImageView;

public abstract class CropImageBinding extends BaseViewHolder2 {
    public static final int DEFAULT_FLAG = 0;
    public final CropImageView cropImageView;
    public final ViewDataBinding cropOverlay;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it.
     */
    public SearchProductsViewModel mCropState;

    public abstract void bindCropState(SearchProductsViewModel searchProductsViewModel);

    public CropImageBinding(DataBindingComponent dataBindingComponent, View view, CropImageView cropImageView, ViewDataBinding cropOverlay) {
        super(view, 2, dataBindingComponent);
        this.cropImageView = cropImageView;
        this.cropOverlay = cropOverlay;
    }
}
