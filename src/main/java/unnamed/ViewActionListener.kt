/*
 * Callback receiving a View, the ViewAction on it, and a t41 message.
 */
package unnamed

import android.view.View

interface ViewActionListener {
    fun onViewAction(view: View, action: ViewAction, baseMessage: t41)
}
