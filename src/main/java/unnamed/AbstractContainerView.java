/*
 * A data-binding view holder base that keeps one container object, either a bottom sheet view
 * model or a parent ViewGroup, and passes the superclass a different int for each kind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractContainerView extends BaseViewHolder2 {
    public final Object container;

    public AbstractContainerView(DataBindingComponent component, View view, BottomSheetViewModel bottomSheetViewModel) {
        // The view-model form passes 1 to BaseViewHolder2; the ViewGroup constructor below passes
        // 0.
        super(view, 1, component);
        this.container = bottomSheetViewModel;
    }

    public AbstractContainerView(DataBindingComponent component, View view, ViewGroup viewGroup) {
        super(view, 0, component);
        this.container = viewGroup;
    }
}
