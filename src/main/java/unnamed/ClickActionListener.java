package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.order.details.ButtonAction;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

/**
 * Click handler chosen by kind: 0 asks an OrderDetailsFragment for the complete-order dialog. (The
 * other kind, the upload screen's video picker, stands in ClickActionListener.2.java.)
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final BaseBindingFragment target;

    public ClickActionListener(BaseBindingFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BaseBindingFragment target = this.target;
        switch (kind) {
            case 0:
                ((OrderDetailsFragment) target).showButtonActionDialog(ButtonAction.COMPLETE_ORDER);
                return;
            default:
                throw new IllegalStateException("kind " + kind + " stands in ClickActionListener.2.java");
        }
    }
}
