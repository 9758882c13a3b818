/*
 * Fragment base that shows feedback only while the fragment is attached and active, and finishes
 * the host activity when there is one.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

abstract public class BaseFragment extends Fragment {

    public final boolean isReady() {
        // True only when the fragment is added, not removing, not detached, and has a non-null
        // context. The helpers below check it first, so requireContext does not throw there.
        return !(!isAdded() || isRemoving() || isDetached() || getContext() == null);
    }

    public void finishActivity() {
        // With no host activity, the call does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public final void showToast(int stringId) {
        if (this.isReady()) {
            Context ctx = requireContext();
            ThemeUtils.showToast(stringId, ctx);
        }

    }

    public final void showSuccessMessage(int message) {
        if (this.isReady()) {
            Context ctx = requireContext();
            if (ctx != null) {
                // Builds a StatusToast, marks it SUCCESS, sets the message resource, and shows it
                // through ThemeUtils in that order.
                StatusToast toast = ThemeUtils.createToast(ctx);
                toast.setStatus(StatusToast.Status.SUCCESS);

                toast.setText(message);

                ThemeUtils.show(ctx, toast);
            }

        }
    }
}
