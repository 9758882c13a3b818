/*
 * Abstract holder of a content view, a RecyclerView and a MaterialToolbar; it passes the root
 * view, the constant 1 and the binding component to x7m. Subclasses implement bind to apply a
 * WalletApi model, and the public mutable model field sits alongside.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarRecyclerHolder extends x7m {

    public static final int INITIAL_INDEX = 0;

    public WalletApi model;
    public final View contentView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ToolbarRecyclerHolder(px4 bindingComponent, View view, View content, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        super(view, 1, bindingComponent);
        this.contentView = content;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
    }

    public abstract void bind(WalletApi model);
}
