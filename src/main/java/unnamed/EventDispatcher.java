/*
 * Forwards an EventFlags set to a player listener by wrapping it in PlayerContract.Events. Also
 * has a helper that appends a list's string form to a prefix.
 */
package unnamed;

import java.util.List;

public final class EventDispatcher implements ListenerGroup.FlagsEvent {
	@Override
	public void onEvent(Object listener, EventFlags flags) {
		((PlayerContract.Listener) listener).onEvents(new PlayerContract.Events(flags));
	}

	/**
	 * Uses the list's toString: "ids" with an ArrayList of 1 and 2 gives "ids[1, 2]".
	 */
	public static String joinWithList(String str, List list) {
		return new StringBuilder(str).append(list).toString();
	}
}
