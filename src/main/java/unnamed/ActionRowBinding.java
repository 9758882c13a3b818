/*
 * Abstract data-binding holder for a layout built from an included bottom-sheet header, a divider,
 * a RecyclerView and a MaterialButton. The constructor hands the root view and binding component
 * to x7m and keeps each child view in a final field for subclasses and callers.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActionRowBinding extends x7m {

    public static final int NONE = 0;

    public final MaterialButton actionButton;

    public final RecyclerView recyclerView;

    public final View divider;

    public final LayoutBottomsheetHeaderBinding contentBinding;

    public ActionRowBinding(px4 bindingComponent, LayoutBottomsheetHeaderBinding contentBinding, View root,
            View divider, RecyclerView recyclerView, MaterialButton actionButton) {
        super(root, 1, bindingComponent);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.contentBinding = contentBinding;
    }

}
