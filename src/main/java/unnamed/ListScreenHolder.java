package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract data-binding holder for a list screen layout that keeps direct references to its
 * coordinator layout, recycler view and toolbar.
 */
public abstract class ListScreenHolder extends BindingUtils {
    public static final int STABILITY;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recycler;
    public final MaterialToolbar toolbar;

    static {
        STABILITY = 0;
    }

    public ListScreenHolder(DataBindingComponent dataBindingComponent, View view, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        // The root view and the binding component go to the BindingUtils base; the three child
        // views are only stored here.
        super(view, 0, dataBindingComponent);
        this.coordinator = coordinatorLayout;
        this.recycler = recyclerView;
        this.toolbar = materialToolbar;
    }
}
