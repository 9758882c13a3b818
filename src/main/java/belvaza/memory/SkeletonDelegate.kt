/*
 * Sealed lifecycle observer whose callbacks all do nothing; all but onDestroy are final, so
 * subclasses can only change what happens on destruction.
 */
package belvaza.memory

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal sealed class SkeletonDelegate : DefaultLifecycleObserver {

    final override fun onCreate(owner: LifecycleOwner) {
    }

    final override fun onStart(owner: LifecycleOwner) {
    }

    final override fun onResume(owner: LifecycleOwner) {
    }

    final override fun onPause(owner: LifecycleOwner) = Unit

    final override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit
}
