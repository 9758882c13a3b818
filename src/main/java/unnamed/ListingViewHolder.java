/*
 * Abstract binding holder for three views; its constructors differ only in the integer handed to
 * BindingUtils and in the concrete view types they accept.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ListingViewHolder extends BindingUtils {
    /**
     * Fields are typed View, so the specific types each constructor accepts are widened; callers
     * must cast back to use them.
     */
    public final View primaryView;
    public final View secondaryView;
    public final View tertiaryView;

    public ListingViewHolder(px4 bindingComponent, View view, View primaryView, View secondaryView, TextView tertiaryView) {
        // Passes 0; the second overload passes 1 and the third passes 2, so the constructor chosen
        // fixes that value.
        super(view, 0, bindingComponent);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

    public ListingViewHolder(px4 bindingComponent, View view, View primaryView, SwitchMaterial secondaryView, TextView tertiaryView) {
        super(view, 1, bindingComponent);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

    public ListingViewHolder(px4 bindingComponent, View view, CoordinatorLayout primaryView, Group secondaryView, SwipeRefreshLayout tertiaryView) {
        super(view, 2, bindingComponent);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }
}
