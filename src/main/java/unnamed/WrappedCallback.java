/*
 * CallbackBase subclass that only stores the given CallbackRegistry.Listener in a final field.
 */
package unnamed;

public final class WrappedCallback extends CallbackBase {
    public final CallbackRegistry.Listener callback;

    public WrappedCallback(CallbackRegistry.Listener callback) {
        this.callback = callback;
    }
}
