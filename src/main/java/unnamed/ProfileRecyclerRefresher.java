/*
 * Runnable that walks the child views currently attached to the profile screen's recycler view and
 * calls startPlayback(0L) on each one whose holder is a ProductVideoViewHolder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

public final class ProfileRecyclerRefresher implements Runnable {
    public final UserProfileFragment fragment;

    public ProfileRecyclerRefresher(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public final void run() {
        BindingUtils bindingUtils = this.fragment.binding;
        RecyclerView recyclerView = ((ProfileLayout) bindingUtils).contentView.recyclerView;
        // childCount is taken once before the loop, and only attached children are counted, so
        // items not currently laid out are never visited.
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            BindingUtils bindingUtils2 = this.fragment.binding;
            View childAt = ((ProfileLayout) bindingUtils2).contentView.recyclerView.getChildAt(i);
            BindingUtils bindingUtils3 = this.fragment.binding;
            RecyclerView.ViewHolder childViewHolder = ((ProfileLayout) bindingUtils3).contentView.recyclerView.getChildViewHolder(childAt);
            // Holders of any other type are skipped rather than cast.
            ProductVideoViewHolder productVideoViewHolder = childViewHolder instanceof ProductVideoViewHolder ? (ProductVideoViewHolder) childViewHolder : null;
            if (productVideoViewHolder != null) {
                productVideoViewHolder.startPlayback(0L);
            }
        }
    }
}
