/*
 * Abstract data-binding holder for a user-search screen. The list, empty view, search input,
 * content group, icon and toolbar are handed in ready-made, and subclasses supply bindState to
 * attach a SearchUsersViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FormItemViewHolder extends BaseViewHolder2 {
    public static final int VIEW_TYPE = 0;
    /**
     * Not final, and holds nothing until something assigns it.
     */
    public SearchUsersViewModel viewModel;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final EditText searchInput;
    public final Group contentGroup;
    public final ImageView icon;
    public final MaterialToolbar toolbar;

    public FormItemViewHolder(DataBindingComponent component, View view, RecyclerView recyclerView, View emptyView, EditText searchInput, Group contentGroup, ImageView icon, MaterialToolbar toolbar) {
        // The 3 is passed unchanged to BaseViewHolder2 together with the root view and the
        // component.
        super(view, 3, component);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.searchInput = searchInput;
        this.contentGroup = contentGroup;
        this.icon = icon;
        this.toolbar = toolbar;
    }

    public abstract void bindState(SearchUsersViewModel searchUsersViewModel);
}
