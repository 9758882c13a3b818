/*
 * Lifecycle observer; subclasses inherit an empty onStart they are not allowed to override.
 */
package belvaza.target

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class SimpleViewTarget : DefaultLifecycleObserver {

    final override fun onStart(owner: LifecycleOwner) {
    }
}
