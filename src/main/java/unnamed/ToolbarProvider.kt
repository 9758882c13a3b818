package unnamed

import androidx.appcompat.app.ActionBar

/** An activity whose action bar a screen hides while it shows and shows again when it goes. */
interface ToolbarProvider {
    fun getActionBarController(): ActionBar?
}
