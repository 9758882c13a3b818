/*
 * Base for a data-binding holder that keeps one item view and four image-target slots (left,
 * right, top, bottom) as final fields set once in the constructor. It also keeps a mutable current
 * item that subclasses fill through bindItem.
 */
package unnamed;

import android.view.View;

public abstract class AbstractBindingHolder extends BindingUtils {
    public final View itemView;
    public final ImageTargetHolder leftSlot;
    public final ImageTargetHolder rightSlot;
    public final ImageTargetHolder topSlot;
    public final ImageTargetHolder bottomSlot;

    /**
     * Not set by the constructor, so it stays null until a subclass or caller assigns it.
     */
    public ToolbarItemState item;

    public AbstractBindingHolder(DataBindingComponent dataBindingComponent,
                                 View bindingRoot, View itemView, ImageTargetHolder leftSlot,
                                 ImageTargetHolder rightSlot, ImageTargetHolder topSlot,
                                 ImageTargetHolder bottomSlot) {
        super(bindingRoot, 4, dataBindingComponent);
        this.itemView = itemView;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
    }

    public abstract void bindItem(ToolbarItemState item);
}
