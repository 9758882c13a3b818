/*
 * Passes each dispatched message and its validation result to the owner's current callback, and
 * drops them when that callback is null.
 */
package unnamed;

public final class ForwardingListener implements MessageListener {

	public final ScrollOwner owner;

	public ForwardingListener(ScrollOwner scrollOwner) {
		this.owner = scrollOwner;
	}

	@Override
	public final void dispatch(BaseMessage3 baseMessage3, ValidationResult validationResult) {
		ResultCallback2 callback = this.owner.callback;
		if (callback != null) {
			callback.handle(baseMessage3, validationResult);
		}
	}
}
