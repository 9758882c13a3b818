/*
 * Abstract data-binding holder that keeps references to a layout's toolbar, list and text views.
 * It also declares two bindable variables, isBanned and model, which are set through bindFlag and
 * bindModel implemented by subclasses.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarViewHolder extends BaseViewHolder2 {
    public static final int DEFAULT_ID;
    public final TextView actionView;
    public final TextView footerView;
    /**
     * Not assigned in this class, so it stays null until a subclass sets it.
     */
    public Boolean isBanned;
    public WalletViewModel3 model;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final MaterialToolbar toolbar;
    public final TextView titleView;

    static {
        DEFAULT_ID = 0;
    }

    public ToolbarViewHolder(
            DataBindingComponent bindingComponent,
            View view,
            RecyclerView recyclerView,
            MaterialToolbar toolbar,
            TextView titleView,
            TextView subtitleView,
            TextView actionView,
            TextView footerView
    ) {
        super(view, 1, bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        // The views are final and fixed at construction; only isBanned and model change later.
        this.footerView = footerView;
    }

    public abstract void bindFlag(Boolean bool);

    public abstract void bindModel(WalletViewModel3 walletViewModel);
}
