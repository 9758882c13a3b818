/*
 * Click listener that goes back in one of two ways: by pressing back on an activity, or by
 * navigating up from a fragment's navigation controller.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public final class BackClickListener implements View.OnClickListener
{
    /**
     * Each constructor sets one of these two fields and nulls the other; onClick tests activity
     * first, so a null activity falls through to the fragment path.
     */
    public final BaseActivity activity;
    public final Fragment fragment;
    
    public BackClickListener(final BaseActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    /** Kind 1: the fragment's back button, which leaves its step. */
    public BackClickListener(final Fragment fragment, final int kind) {
        this.activity = null;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.activity != null) {
            this.activity.onBackPressed();
        } else {
            NavHostFragment.findNavController(this.fragment).navigateUp();
        }
    }
}
