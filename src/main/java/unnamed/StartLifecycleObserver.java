/*
 * Calls onStart on the given callbacks when a runs; b leaves them untouched.
 */
package unnamed;

public final class StartLifecycleObserver implements wva {

    @Override
    public final void a(LifecycleCallbacks3 lifecycleCallbacks) {
        lifecycleCallbacks.onStart();
    }

    @Override
    public final void b(LifecycleCallbacks3 lifecycleCallbacks) {
    }
}
