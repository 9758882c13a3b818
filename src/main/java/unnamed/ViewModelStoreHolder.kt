/*
 * Interface for any type that exposes an AndroidX ViewModelStore.
 */
package unnamed

import androidx.lifecycle.ViewModelStore

interface ViewModelStoreHolder {
    val viewModelStore: ViewModelStore
}
