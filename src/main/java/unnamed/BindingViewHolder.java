/*
 * Abstract holder for two extra bound objects, one of which must be a View: the constructor is
 * chosen by argument type and passes 1 or 2 to the base class.
 */
package unnamed;

import android.view.View;

public abstract class BindingViewHolder extends BaseViewHolder2 {
    public final Object second;
    public final Object first;

    public BindingViewHolder(DataBindingComponent component, View root, View first, Object second) {
        super(root, 1, component);
        this.first = first;
        this.second = second;
    }
    public BindingViewHolder(DataBindingComponent component, View root, Object first, View second) {
        super(root, 2, component);
        this.first = first;
        this.second = second;
    }
}
