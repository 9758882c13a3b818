/*
 * Abstract binding base for a layout that has a toolbar and a title view. It keeps the action
 * holder, the state holder and the views passed to it. A slot for the current toolbar item is
 * provided, and subclasses implement bindItem to apply a ToolbarItemState.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarViewHolder2 extends BaseViewHolder2 {
    public static final int UNSET = 0;
    public ToolbarItemState currentItem;
    public final AbstractBindingHolder actions;
    public final StateHolder state;
    public final MaterialToolbar toolbar;
    public final TextView titleView;

    public ToolbarViewHolder2(DataBindingComponent dataBindingComponent, View view, AbstractBindingHolder abstractBinding, StateHolder state, MaterialToolbar toolbar, TextView textView) {
        super(view, 2, dataBindingComponent);
        this.actions = abstractBinding;
        this.state = state;
        this.toolbar = toolbar;
        this.titleView = textView;
    }

    public abstract void bindItem(ToolbarItemState toolbarItemState);
}
