package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController

/** The toolbar shows the destination's title and its up button goes back through [navController]. */
fun Toolbar.setupToolbar(navController: NavController) = setupWithNavController(navController)
