/*
 * Registry event for a decoder initialization: given an ActionDispatcher4, it calls
 * onDecoderInitialized with the stored callback and string.
 */
package unnamed;

public final class MethodInvoker implements ListenerRegistry.Event2 {
	public final ActionDispatcher4.SubscriptionCallback type;
	public final String value;

	public MethodInvoker(final ActionDispatcher4.SubscriptionCallback type, final String value, final long n, final long n2) {
		this.type = type;
		this.value = value;
	}

	@Override
	public void invoke(final Object o) {
		((ActionDispatcher4) o).onDecoderInitialized(this.type, this.value);
	}
}
