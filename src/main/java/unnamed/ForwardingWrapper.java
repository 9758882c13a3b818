/*
 * Passes the message instance straight to the AbstractParser2 constructor and adds nothing else.
 */
package unnamed;

public final class ForwardingWrapper extends AbstractParser2 {

	public ForwardingWrapper(GeneratedMessageLite2 genericInstance) {
		super(genericInstance);
	}
}
