/*
 * Builds a picker dialog that fills the screen width and wires its content, lifecycle and
 * listeners from the constructor. The constructor sets up the window, then calls create(), so
 * onCreate builds the content tree before the dialog is ever shown. onAttachedToWindow later
 * pushes data into the PickerView that onCreate created. The code casts this to PickerDialogBase
 * and ActivityPresenter, so the runtime object must be both. When the activity is a
 * LifecycleOwner, the dialog dismisses itself and unregisters on ON_DESTROY. show and dismiss
 * ignore repeat calls and swallow any throwable.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseFullScreenDialog
extends Dialog
implements DialogInterface.OnShowListener,
DialogInterface.OnDismissListener,
LifecycleEventObserver {
    /**
     * Kept so onCreate can inflate views from it and read display metrics.
     */
    public final Activity activity;
    /**
     * Stays null until onCreate builds it; onCreate's null check makes later onCreate calls skip
     * the rebuild.
     */
    public LinearLayout contentLayout;

    public BaseFullScreenDialog(Activity activity) {
        super(activity, 2132083171);
        // Lifecycle tracking happens only for LifecycleOwner activities; other activities get no
        // automatic dismiss on destroy.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner)activity).getLifecycle().addObserver(this);
        }
        this.activity = activity;
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        // The dialog is its own show and dismiss listener. The public setters wrap caller
        // listeners, so these registrations must go through super.
        super.setOnShowListener(this);
        super.setOnDismissListener(this);
        Window window = super.getWindow();
        if (window != null) {
            window.requestFeature(1);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(activity.getResources().getDisplayMetrics().widthPixels, -2);
            window.setGravity(17);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
        PickerDialogBase pickerDialog = (PickerDialogBase)this;
        // These calls override the non-cancelable settings above, so the dialog ends up cancelable
        // by back press and outside touch.
        pickerDialog.setCancelable(true);
        pickerDialog.setCanceledOnTouchOutside(true);
        int widthPixels = pickerDialog.activity.getResources().getDisplayMetrics().widthPixels;
        pickerDialog.getWindow().setLayout(widthPixels, pickerDialog.getWindow().getAttributes().height);
        pickerDialog.getWindow().setGravity(80);
        // Runs onCreate now, so contentLayout and the picker views exist before show or
        // onAttachedToWindow.
        super.create();
    }

    @Override
    public final void dismiss() {
        // A dialog that is not showing is left alone.
        if (!this.isShowing()) {
            return;
        }
        // Any throwable from the framework dismiss is caught and discarded, so callers never see
        // an exception.
        try {
            super.dismiss();
            return;
        }
        catch (Throwable throwable) {
            return;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Relies on onCreate having already created listener; create() in the constructor
        // guarantees that order.
        ActivityPresenter activityPresenter = (ActivityPresenter)this;
        activityPresenter.loading = true;
        // An empty or null list is passed as null, so the picker always gets either a non-empty
        // list or null.
        if (activityPresenter.items != null && activityPresenter.items.size() != 0) {
            activityPresenter.listener.setData(activityPresenter.items);
        } else {
            activityPresenter.items = null;
            activityPresenter.listener.setData(activityPresenter.items);
        }
        if (activityPresenter.tag != null) {
            activityPresenter.listener.setDefaultValue(activityPresenter.tag);
        }
        // -1 means no preselected position, so setDefaultPosition is skipped.
        if (activityPresenter.selectedIndex != -1) {
            activityPresenter.listener.setDefaultPosition(activityPresenter.selectedIndex);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.contentLayout == null) {
            LinearLayout linearLayout;
            PickerDialogBase pickerDialog = (PickerDialogBase)this;
            // Builds a vertical column of header, 1px-or-more divider, picker and footer.
            this.contentLayout = linearLayout = new LinearLayout(pickerDialog.activity);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            this.contentLayout.setOrientation(1);
            this.contentLayout.setGravity(17);
            this.contentLayout.setPadding(0, 0, 0, 0);
            pickerDialog.headerView = View.inflate(pickerDialog.activity, 2131558479, null);
            // If inflation returns null, a zero-size placeholder view is used so the child order
            // stays the same.
            if (pickerDialog.headerView == null) {
                pickerDialog.headerView = new View(pickerDialog.activity);
                pickerDialog.headerView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            }
            this.contentLayout.addView(pickerDialog.headerView);
            View divider = new View(pickerDialog.activity);
            // The divider height is density times 1 truncated to int; for example, density 2.75
            // gives 2 pixels.
            divider.setLayoutParams(new LinearLayout.LayoutParams(-1, (int)(pickerDialog.activity.getResources().getDisplayMetrics().density * 1.0f)));
            divider.setBackgroundColor(-2236963);
            this.contentLayout.addView(divider);
            ActivityPresenter activityPresenter = (ActivityPresenter)pickerDialog;
            // A height of 0 with weight 1 lets the PickerView take all height left after the
            // header, divider and footer.
            this.contentLayout.addView(activityPresenter.listener = new PickerView(activityPresenter.activity), new LinearLayout.LayoutParams(-1, 0, 1.0f));
            pickerDialog.footerView = null;
            pickerDialog.footerView = new View(pickerDialog.activity);
            pickerDialog.footerView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            this.contentLayout.addView(pickerDialog.footerView);
            this.contentLayout.setFocusable(true);
            this.contentLayout.setFocusableInTouchMode(true);
            this.setContentView(this.contentLayout);
            if (pickerDialog.dialogView != null) {
                float density = pickerDialog.dialogView.getResources().getDisplayMetrics().density;
                pickerDialog.dialogView.setLayerType(1, null);
                ColorDrawable background = new ColorDrawable(-1);
                pickerDialog.dialogView.setBackground(background);
            }
            // Control views are looked up in dialogView when it is set, otherwise in the built
            // content tree.
            View root = pickerDialog.dialogView != null ? pickerDialog.dialogView : this.contentLayout;
            // Each missing view triggers Preconditions2.fail and returns early, so later lookups,
            // colours and click listeners are skipped.
            if ((pickerDialog.cancelView = (TextView)root.findViewById(2131362448)) == null) {
                Preconditions2.fail("Cancel view id not found");
                return;
            }
            if ((pickerDialog.titleView = (TextView)root.findViewById(2131362450)) == null) {
                Preconditions2.fail("Title view id not found");
                return;
            }
            if ((pickerDialog.okView = (TextView)root.findViewById(2131362449)) == null) {
                Preconditions2.fail("Ok view id not found");
                return;
            }
            pickerDialog.titleView.setTextColor(-10066330);
            pickerDialog.cancelView.setTextColor(-13421773);
            pickerDialog.okView.setTextColor(-13421773);
            // Both the cancel and OK views send clicks to the dialog itself.
            pickerDialog.cancelView.setOnClickListener(pickerDialog);
            pickerDialog.okView.setOnClickListener(pickerDialog);
            return;
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_DESTROY matters. Removing the observer afterwards stops further callbacks to a
        // destroyed owner.
        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
            this.dismiss();
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        // A null listener is ignored, so the current listener (initially this dialog) stays
        // registered rather than being cleared.
        if (onDismissListener == null) {
            return;
        }
        super.setOnDismissListener(new DismissListenerWrapper(this, onDismissListener));
    }

    @Override
    public final void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        if (onShowListener == null) {
            return;
        }
        super.setOnShowListener(new ShowListenerWrapper(this, onShowListener));
    }

    @Override
    public final void show() {
        // Showing twice is a no-op.
        if (this.isShowing()) {
            return;
        }
        // Failures from the framework show are swallowed, so show never throws.
        try {
            super.show();
            return;
        }
        catch (Throwable throwable) {
            return;
        }
    }
}
