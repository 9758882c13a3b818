/*
 * Action handler that, when performed, passes its fixed state value to the bottom sheet behavior's
 * M method.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateAction implements ActionListener2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateAction(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, ActionListener2.Action2 action2) {
        BottomSheetBehavior behavior = this.behavior;
        int state = this.state;
        behavior.M(state);
        // Reports the action as handled in every case; the view and action arguments are not read.
        return true;
    }
}
