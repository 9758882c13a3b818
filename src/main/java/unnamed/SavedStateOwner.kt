/*
 * Extends LifecycleOwner so implementers also expose a SavedStateRegistry.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

interface SavedStateOwner : LifecycleOwner {
    val savedStateRegistry: SavedStateRegistry
}
