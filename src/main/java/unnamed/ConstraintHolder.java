/*
 * Base binding for a layout rooted in a ConstraintLayout; the constructor passes the view, a zero
 * and the binding component to BindingUtils, and subclasses implement bindState to apply a
 * ResultPair.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintHolder extends BindingUtils {
    public static final int DEFAULT_TYPE = 0;
    public final ConstraintLayout constraintLayout;

    public ResultPair state;

    public ConstraintHolder(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super(view, 0, dataBindingComponent);
        this.constraintLayout = constraintLayout;
    }

    public abstract void bindState(ResultPair state);
}
