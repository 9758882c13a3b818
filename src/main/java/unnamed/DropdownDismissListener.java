/*
 * When an AutoCompleteTextView's dropdown is dismissed, marks the ProgressAnimator as dismissed,
 * records the dismissal time in epoch milliseconds and collapses it.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final ProgressAnimator animator;

    public DropdownDismissListener(ProgressAnimator progressAnimator) {
        this.animator = progressAnimator;
    }

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public final void onDismiss() {
        ProgressAnimator progressAnimator = this.animator;
        progressAnimator.dismissed = true;
        progressAnimator.dismissedAt = System.currentTimeMillis();
        progressAnimator.setExpanded(false);
    }
}
