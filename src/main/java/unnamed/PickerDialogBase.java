/*
 * Base dialog that reacts to clicks on two specific view ids, and sends setTitle to its own
 * titleView when one is present.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public abstract class PickerDialogBase extends BaseDialog implements View.OnClickListener {
    public View contentView;
    public TextView cancelButton;
    public TextView titleView;
    public TextView confirmButton;
    public View headerView;
    public View footerView;

    public PickerDialogBase(Activity activityPresenter) {
        super(activityPresenter);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        int cancelId = 2131362448;
        int confirmId = 2131362449;
        // Only the cancel and confirm ids are handled; clicks on any other view are ignored.
        if (id == cancelId) {
            dismiss();
        } else if (id == confirmId) {
            // Confirm assumes this dialog is an ActivityPresenter, so any other subclass throws
            // ClassCastException here. With a null config the dialog still dismisses, but nothing
            // is passed on.
            ActivityPresenter picker = (ActivityPresenter)this;
            if (picker.config != null) {
                picker.listener.getWheelView().getCurrentPosition();
                Object object = picker.listener.getWheelView().getCurrentItem();
                picker.config.onConfirm(object);
            }
            dismiss();
        }
    }

    @Override
    public final void setTitle(int title) {
        if (titleView != null) {
            // The text is set through post, so it is applied later on the view's thread rather
            // than inside setTitle.
            titleView.post(() -> titleView.setText(title));
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.post(() -> titleView.setText(title));
        } else {
            super.setTitle(title);
        }
    }
}
