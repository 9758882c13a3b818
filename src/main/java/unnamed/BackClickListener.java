package unnamed;

import android.view.View;

/**
 * Click handler that passes the click to the activity's back handling.
 */
public final class BackClickListener implements View.OnClickListener
{
    public final BaseActivity $activity;
    
    public BackClickListener(final BaseActivity $activity) {
        this.$activity = $activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.$activity.onBackPressed();
    }
}
