/*
 * Kotlin one-argument function that inserts a fixed collection into the given list at a fixed
 * index and returns the Boolean result of List.addAll.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AddAllAtIndex implements Function1 {
	public final int index;
	public final Collection items;

	public AddAllAtIndex(int index, Collection items) {
		this.index = index;
		this.items = items;
	}

	@Override
	public Object invoke(Object obj) {
		// The argument must be a List, or the cast throws ClassCastException.
		List list = (List)obj;
		int index = this.index;
		Collection collection = this.items;
		return list.addAll(index, collection);
	}
}
