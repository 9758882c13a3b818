/*
 * Hands its stored list to the target's apply and returns that result. The target must be a
 * ListOperationTarget, or the cast throws.
 */
package unnamed;

import java.util.ArrayList;

public final class ListDispatcher implements OperationHost.Operation {

    public final ArrayList items;

    public ListDispatcher(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Object execute(OperationTarget target) {
        ArrayList list = this.items;
        return ((ListOperationTarget) target).apply(list);
    }
}
