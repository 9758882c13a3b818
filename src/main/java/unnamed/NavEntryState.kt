package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The fragment's nav controller. */
val Fragment.navController: NavController
    get() = findNavController()

/** The saved state of a back-stack entry, where a sheet leaves its result for the screen under it. */
val NavBackStackEntry.eventLogger: SavedStateHandle
    get() = savedStateHandle

/** Leaves [value] under [key] for the entry's screen. */
fun SavedStateHandle.record(value: Any?, key: String) = set(key, value)
