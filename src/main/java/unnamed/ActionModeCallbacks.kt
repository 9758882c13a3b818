/*
 * Boolean create and prepare hooks on a Menu, a destroy hook, and an optional content rectangle.
 */
package unnamed

import android.view.Menu

interface ActionModeCallbacks {

    fun onCreateActionMode(menu: Menu): Boolean

    fun onPrepareActionMode(menu: Menu): Boolean

    fun onDestroyActionMode()

    fun getContentRect(): BoundsRect?
}
