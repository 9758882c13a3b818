/*
 * Abstract binding for a followers and following screen. It holds the list, a toolbar binding, a
 * progress indicator and an empty-state text, and inflate is the way to create the concrete
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LoadingItemViewHolder extends BaseViewHolder2 {
    public static final int VIEW_TYPE = 0;
    public String message;
    public final RecyclerView recyclerView;
    public final SheetToolbarBinding adapter;
    public final CircularProgressIndicator progressIndicator;
    public final TextView emptyText;

    /**
     * The 1 is passed to BaseViewHolder2 together with the root view and the component.
     */
    public LoadingItemViewHolder(Object component, View view, RecyclerView recyclerView, SheetToolbarBinding adapter, CircularProgressIndicator progressIndicator, TextView emptyText) {
        super(view, 1, component);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.progressIndicator = progressIndicator;
        this.emptyText = emptyText;
    }

    public abstract void bindMessage(String message);

    /**
     * Inflates the followers and following layout and wraps it in a UserFollowersFollowingBinding.
     * When attachToParent is true, LayoutInflater adds the view to parent as it inflates.
     */
    public static LoadingItemViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new UserFollowersFollowingBinding(inflater.inflate(com.ralverex.popchillapp.R.layout.fragment_user_followers_following, parent, attachToParent));
    }
}
