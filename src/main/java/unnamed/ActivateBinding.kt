package unnamed

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView

/** The view binding of ActivateActivity's layout: its root and the nav host container. */
class ActivateBinding(val rootLayout: CoordinatorLayout, val navHostContainer: FragmentContainerView)
