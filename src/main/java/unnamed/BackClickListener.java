package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Click handler that passes the click to the activity's back handling (on a listing step, to
 * the step's navigation).
 */
public final class BackClickListener implements View.OnClickListener
{
    public final BaseActivity $activity;
    
    /** On a listing step: [fragment]'s screen goes back instead. */
    public final Fragment fragment;

    public BackClickListener(final BaseActivity $activity) {
        this.$activity = $activity;
        this.fragment = null;
    }

    public BackClickListener(final Fragment fragment, final int kind) {
        this.$activity = null;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.fragment != null) {
            NavHostFragment.findNavController(this.fragment).navigateUp();
            return;
        }
        this.$activity.onBackPressed();
    }
}
