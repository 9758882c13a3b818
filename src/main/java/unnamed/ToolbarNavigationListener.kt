/*
 * Keeps an appcompat Toolbar's navigation icon and title in step with destination changes. It
 * holds the toolbar only through a weak reference, so the listener does not keep it alive.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import java.lang.ref.WeakReference

class ToolbarNavigationListener(
    toolbar: Toolbar,
    holder: ListenerHolder2
) : NavigationBase(toolbar.context, holder) {

    private val toolbarRef = WeakReference(toolbar)

    override fun updateNavigationIcon(icon: Drawable?, contentDescription: Int) {
        val toolbar = toolbarRef.get() ?: return
        
        // Checked before the icon is replaced, so the animation runs only when an existing icon is
        // being removed.
        val animate = icon == null && toolbar.navigationIcon != null
        toolbar.navigationIcon = icon
        toolbar.setNavigationContentDescription(contentDescription)
        
        if (animate) {
            Transitions.animate(toolbar, null)
        }
    }

    override fun onDestinationChanged(
        controller: FilterState2,
        destination: ListItemState,
        arguments: Bundle?
    ) {
        // Once the toolbar has been collected, the listener removes itself from the controller's
        // listeners instead of forwarding the change.
        if (toolbarRef.get() == null) {
            controller.impl.onDestinationChangedListeners.remove(this)
            return
        }
        super.onDestinationChanged(controller, destination, arguments)
    }

    override fun updateTitle(title: String?) {
        // Title updates are silently dropped once the toolbar is gone.
        toolbarRef.get()?.setTitle(title)
    }
}
