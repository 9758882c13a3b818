/*
 * Dialog button handler on the user profile screen that dismisses the dialog, finishes the task's
 * activities and starts the entry screen in their place.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity;
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final UserProfileFragment fragment;

    public DialogOkListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        UserProfileFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // getActivity is null when the fragment is detached, so finishAffinity is skipped then;
        // the intent still uses getContext.
        if (activity != null) {
            activity.finishAffinity();
        }
        Intent intent = new Intent(fragment.getContext(), EntryActivity.class);
        fragment.startActivity(intent);
        // requireActivity throws IllegalStateException without an activity; the two resource ids
        // are the enter and exit transition animations.
        Activity activity2 = fragment.requireActivity();
        activity2.overridePendingTransition(2130772036, 2130772038);
    }
}
