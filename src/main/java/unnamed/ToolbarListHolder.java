/*
 * Holds the container view, toolbar and recycler view of a bound layout, together with the input
 * state view model that subclasses attach through bindState.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarListHolder extends BaseViewHolder2 {
    public static final int DEFAULT_VIEW_TYPE;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public final View container;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    /**
     * Null until something assigns it; bindState is the declared way to supply it.
     */
    public InputStateViewModel state;

    public ToolbarListHolder(DataBindingComponent component, View root, View container, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(root, 2, component);
        this.container = container;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void bindState(InputStateViewModel state);
}
