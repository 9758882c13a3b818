/*
 * Base for a row binding that shows a reason in a single title TextView. Subclasses supply
 * bindReason and setListener, and the current reason and callback sit in public fields.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import com.ralverex.popchillapp.data.models.Reason;

public abstract class ReasonItemBinding extends BaseViewHolder2 {

    /**
     * Constant fixed at zero by the static initializer.
     */
    public static final int DEFAULT_VALUE;

    public final TextView titleView;

    public Reason reason;
    public ReasonViewHolder.ReasonCallback listener;

    static {
        DEFAULT_VALUE = 0;
    }

    public ReasonItemBinding(DataBindingComponent bindingComponent, View view, TextView titleView) {
        super(view, 0, bindingComponent);
        this.titleView = titleView;
    }

    // 定义抽象方法
    public abstract void bindReason(Reason reason);
    public abstract void setListener(ReasonViewHolder.ReasonCallback callback);

}
