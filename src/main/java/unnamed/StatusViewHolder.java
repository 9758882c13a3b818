package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Abstract data binding for a row with five text views: title, subtitle, date, price and status.
 * It has four bindable values, enabled, label, showIcon and showLabel, whose setters subclasses
 * must implement.
 */
public abstract class StatusViewHolder extends BindingUtils {
    public static final int DEFAULT_FLAGS = 0;
    public Boolean enabled;
    public String label;
    public Boolean showIcon;
    public Boolean showLabel;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView priceView;
    public final TextView statusView;

    public abstract void setEnabled(Boolean bool);

    public abstract void setLabel(String str);

    public abstract void setShowIcon(Boolean bool);

    public abstract void setShowLabel(Boolean bool);

    public StatusViewHolder(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, TextView dateView, TextView priceView, TextView statusView) {
        // DEFAULT_FLAGS, which is 0, is passed as the flags value to the superclass along with the
        // root view and binding component.
        super(root, DEFAULT_FLAGS, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.statusView = statusView;
    }
}
