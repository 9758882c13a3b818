/*
 * Tracks back-press callbacks together with the lifecycle observer each one has registered.
 * addCallback appends the callback to the list, runs the fallback runnable and attaches a
 * CallbackRemover to the owner's lifecycle; addCallbackWithState only attaches a
 * LifecycleStateObserver carrying the given state; removeCallback drops the callback from the list
 * and its observer from the lifecycle, then runs the runnable. Every registration first detaches
 * any observer already mapped to the same callback, so the map holds at most one observer per
 * callback.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackPressedDispatcher {
    /**
     * Duplicates are kept: adding one callback twice lists it twice, and removeCallback drops only
     * the first copy.
     */
    public final CopyOnWriteArrayList<MenuProvider> callbacks = new CopyOnWriteArrayList<>();
    public final HashMap cancellables = new HashMap();
    public final Runnable fallbackOnBackPressed;

    public BackPressedDispatcher(Runnable runnable) {
        this.fallbackOnBackPressed = runnable;
    }

    /**
     * Pairs a lifecycle with the observer registered on it; the constructor registers at once, and
     * cancellable is nulled after the observer has been removed.
     */
    public static final class LifecycleOnBackPressedCancellable {
        public LifecycleEventObserver cancellable;
        public final Lifecycle lifecycle;

        public LifecycleOnBackPressedCancellable(Lifecycle lifecycle, LifecycleEventObserver lifecycleEventObserver) {
            this.lifecycle = lifecycle;
            this.cancellable = lifecycleEventObserver;
            lifecycle.addObserver(lifecycleEventObserver);
        }
    }

    public final void addCallback(MenuProvider onBackPressedCallback, LifecycleOwner lifecycleOwner) {
        this.callbacks.add(onBackPressedCallback);
        this.fallbackOnBackPressed.run();
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        HashMap hashMap = this.cancellables;
        // The old holder is removed and its observer detached before the new one is stored;
        // overwriting the entry directly would leave the old observer registered with nothing left
        // to reach it.
        LifecycleOnBackPressedCancellable lifecycleOnBackPressedCancellable = (LifecycleOnBackPressedCancellable) hashMap.remove(onBackPressedCallback);
        if (lifecycleOnBackPressedCancellable != null) {
            lifecycleOnBackPressedCancellable.lifecycle.removeObserver(lifecycleOnBackPressedCancellable.cancellable);
            lifecycleOnBackPressedCancellable.cancellable = null;
        }
        hashMap.put(onBackPressedCallback, new LifecycleOnBackPressedCancellable(lifecycle, new CallbackRemover(this, onBackPressedCallback)));
    }

    public final void addCallbackWithState(final MenuProvider onBackPressedCallback, LifecycleOwner lifecycleOwner, final Lifecycle.State state) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        HashMap hashMap = this.cancellables;
        LifecycleOnBackPressedCancellable lifecycleOnBackPressedCancellable = (LifecycleOnBackPressedCancellable) hashMap.remove(onBackPressedCallback);
        if (lifecycleOnBackPressedCancellable != null) {
            lifecycleOnBackPressedCancellable.lifecycle.removeObserver(lifecycleOnBackPressedCancellable.cancellable);
            lifecycleOnBackPressedCancellable.cancellable = null;
        }
        hashMap.put(onBackPressedCallback, new LifecycleOnBackPressedCancellable(lifecycle, new LifecycleStateObserver(this, state, onBackPressedCallback)));
    }

    public final void removeCallback(MenuProvider onBackPressedCallback) {
        this.callbacks.remove(onBackPressedCallback);
        LifecycleOnBackPressedCancellable lifecycleOnBackPressedCancellable = (LifecycleOnBackPressedCancellable) this.cancellables.remove(onBackPressedCallback);
        if (lifecycleOnBackPressedCancellable != null) {
            lifecycleOnBackPressedCancellable.lifecycle.removeObserver(lifecycleOnBackPressedCancellable.cancellable);
            lifecycleOnBackPressedCancellable.cancellable = null;
        }
        this.fallbackOnBackPressed.run();
    }
}
