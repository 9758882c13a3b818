/*
 * Serves two roles, depending on which constructor built it. As a registry event, it calls
 * onStateChanged on the dispatcher it is given, passing the stored callback and index. As a
 * value-change listener, it records one checkbox state in the adapter's checkedStates list and
 * then tells the view callback whether every box is now checked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanIndexListener implements ListenerRegistry.Event2, ValueChangeListener {

	public final int index;

	public final Object target;

	public BooleanIndexListener(ActionDispatcher4.SubscriptionCallback callback, EventSource eventSource, int i) {
		this.target = callback;
		this.index = i;
	}

	public BooleanIndexListener(FormMessageAdapter adapter, int i) {
		this.target = adapter;
		this.index = i;
	}

	@Override
	public final void invoke(Object obj) {
		Object obj2 = this.target;
		int i = this.index;
		((ActionDispatcher4) obj).onStateChanged((ActionDispatcher4.SubscriptionCallback) obj2, i);
	}

	@Override
	public final void onValueChanged(boolean z) {
		FormMessageAdapter formMessageAdapter = (FormMessageAdapter) this.target;
		ArrayList arrayList = formMessageAdapter.checkedStates;
		if (arrayList != null) {
			// Throws IndexOutOfBoundsException if index is outside the list.
			arrayList.set(this.index, Boolean.valueOf(z));
		}
		FormMessageViewCallback formMessageViewCallback = formMessageAdapter.viewCallback;
		ArrayList states = formMessageAdapter.checkedStates;
		// True only when the list exists and every entry is true
		boolean z2 = states != null;
		// An empty non-null list skips the loop and reports true, while a null list reports false.
		if (!(states == null || states.isEmpty())) {
			Iterator it = states.iterator();
			while (it.hasNext()) {
				if (!((Boolean) it.next()).booleanValue()) {
					z2 = false;
					break;
				}
			}
		}
		formMessageViewCallback.setAllChecked(z2);
	}
}
