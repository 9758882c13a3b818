/*
 * Abstract data-binding class that exposes a Banner and a ConstraintLayout from a bound layout as
 * public final fields, passing 0 as the local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerViewHolder extends ViewDataBinding {

    /**
     * Set to 0 in the static initializer and never changed here.
     */
    public static final int defaultFlags;

    public final Banner banner;
    public final ConstraintLayout constraintLayout;

    static {
        defaultFlags = 0;
    }

    public BannerViewHolder(DataBindingComponent bindingComponent, View view, Banner banner, ConstraintLayout constraintLayout) {

        super(bindingComponent, view, 0);

        // Người giữ ràng buộc chứa các trường được liên kết với chế độ xem.
        this.banner              = banner;
        this.constraintLayout    = constraintLayout;

    }

}
