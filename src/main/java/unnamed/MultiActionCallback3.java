/*
 * Handles two callback shapes. One forwards a Long unchanged to a wrapped Function1 and returns
 * that function's result; the other shows a session-expired dialog over a followers list fragment.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.user.views.UserFollowersAndFollowingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class for three uses, picked by switching_field. The type of field follows it: 1 is
 * a Function1, and any other value is a UserFollowersAndFollowingFragment. (Case 0, the document
 * form's label, stands in MultiActionCallback3.2.java.)
 */
public final class MultiActionCallback3 implements Function1 {
    public final int switching_field;
    public final Object field;

    public MultiActionCallback3(final Object field, final int switching_field) {
        this.switching_field = switching_field;
        this.field = field;
    }

    @Override
    public final Object invoke(final Object o) {
        final int switching_field = this.switching_field;
        final Object field = this.field;
        switch (switching_field) {
            case 1: {
                final Function1 function1 = (Function1) field;
                final Long number = (Long) o;
                // getClass throws on a null Long before the wrapped function is reached.
                number.getClass();
                // Unlike the default branch, this returns the wrapped function's own result rather
                // than Unit.
                return function1.invoke(number);
            }
            default: {
                final UserFollowersAndFollowingFragment fragment = (UserFollowersAndFollowingFragment) field;
                // The dialog appears for any non-null Boolean, whether true or false; only a null
                // value shows nothing.
                if ((Boolean) o != null) {
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.requireContext(), 0);
                    final String title = fragment.getString(R.string.follow_list_session_expired);
                    alertDialogBuilder.setTitle(title);
                    alertDialogBuilder.setPositiveButton(fragment.getString(R.string.register_confirm), new FollowListDialogListener(fragment));
                    // Because the dialog is not cancelable, the user can leave it only through the
                    // positive button, whose FollowListDialogListener receives the fragment.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
