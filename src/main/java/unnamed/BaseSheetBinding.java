/*
 * Data-binding base for a sheet layout that exposes its done button, coordinator root and title
 * view as fields, and passes the root view and binding component on to ViewDataBinding with 0 as
 * the middle argument.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class BaseSheetBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button doneButton;
    public final CoordinatorLayout root;
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseSheetBinding(DataBindingComponent dataBindingComponent, View view, Button button, CoordinatorLayout coordinatorLayout, TextView textView) {
        super(view, 0, dataBindingComponent);
        this.doneButton = button;
        this.root = coordinatorLayout;
        this.title = textView;
    }
}
