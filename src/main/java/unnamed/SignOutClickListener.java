package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity;
import com.ralverex.popchillapp.ui.user.views.UserSharingFragment;

// Dialog click listener that closes the current task and opens the entry activity.

public final class SignOutClickListener implements DialogInterface.OnClickListener {
  public final UserSharingFragment fragment;

  public SignOutClickListener(UserSharingFragment fragment) {
        this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the task's activities are finished.
        dialog.dismiss();
        Fragment fragment = this.fragment;
        // Finish all activities of the task, then launch the entry activity.
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached; the finish step is then skipped,
        // but the entry activity is still started.
        if (activity != null) {
            activity.finishAffinity();
        }
        fragment.startActivity(new Intent(fragment.getContext(), EntryActivity.class));
        // requireActivity throws IllegalStateException when the fragment has no activity.
        fragment.requireActivity().overridePendingTransition(2130772036, 2130772038);
    }
}
