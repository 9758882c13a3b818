/*
 * Sends a drawer toggle's indicator and content-description updates to the given activity's action
 * bar, and uses the activity delegate's themed context for the base class. Both overrides first
 * check supportActionBar, and when none is set they only log a warning and change nothing.
 */
package unnamed

import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity

/** Drawer toggle that shows its indicator and description on the activity's action bar. */
class ToolbarDrawerDelegate(val activity: EntryActivity, listener: ListenerHolder2) :
    DrawerToggleBase((activity.delegate as AppDelegateImpl).actionBarThemedContext, listener) {

    /**
     * The home-as-up display is enabled only when a drawable is supplied. A null drawable turns it
     * off.
     */
    override fun setActionBarUpIndicator(upDrawable: IndicatorDrawable?, contentDescRes: Int) {
        val host = activity
        val actionBar = host.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(upDrawable != null)

            val delegate = host.delegate as AppDelegateImpl
            // The sub-decor is ensured before the delegate's action bar is read, so the bar has
            // been created if the layout provides one.
            delegate.ensureSubDecor()
            val actionBar = delegate.actionBar
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(upDrawable)
                actionBar.setHomeActionContentDescription(contentDescRes)
            }
        } else {
            // A missing action bar is not an error here; the update is dropped after logging.
            Logger.warn("Activity ", host, " does not have an ActionBar set via setSupportActionBar()")
        }
    }

    /**
     * Only the description changes; the indicator and the home-as-up state are left as they are.
     */
    override fun setActionBarDescription(contentDesc: String) {
        val host = activity
        val actionBar = host.supportActionBar
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDesc)
        } else {
            Logger.warn("Activity ", host, " does not have an ActionBar set via setSupportActionBar()")
        }
    }
}
