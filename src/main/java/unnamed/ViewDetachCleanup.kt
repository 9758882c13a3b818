/*
 * Releases one use of a shared ViewAttachState; the last release clears the view's listener and
 * callback and removes the attach listener.
 */
package unnamed

import android.view.View

class ViewDetachCleanup(
	@JvmField val owner: ViewAttachState,
	@JvmField val view: View
) : DisposeAction {

	override fun dispose() {
		val owner = this.owner
		if (--owner.usageCount == 0) {
			val view = this.view

			ViewCompatUtil.listenerHelper.setListener(view, null)
			ViewCompatUtil.setCallback(view, null)

			view.removeOnAttachStateChangeListener(owner.attachListener)
		}
	}
}
