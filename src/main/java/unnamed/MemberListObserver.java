/*
 * Observer that applies a new member list to a MemberListHolder's state. It reads the viewer's
 * current role, snapshots the old items and role, computes a DiffUtil diff between the two, stores
 * the new list and role, and only then dispatches the diff to the state.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

public final class MemberListObserver implements Observer {
    public final MemberListHolder store;
    public final GroupChannel lifecycle;

    public MemberListObserver(MemberListHolder store, GroupChannel lifecycle) {
        this.store = store;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onChanged(Object obj) {
        List t = (List) obj;
        SbuiLogger.logVerboseFormat("++ observing result members size : %s", t.size());
        FilterType2 role = this.lifecycle.myRole;
        MemberListState state = this.store.state;
        List oldList = Collections.unmodifiableList(state.items);
        FilterType2 role2 = state.role;

        // The diff is computed before replaceMembers so the old side still holds the previous
        // items and role.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MemberDiffCallback<>(oldList, t, role2, role, null, null));
        state.replaceMembers(t);
        state.role = role;
        // Dispatched after the new members and role are stored, so update callbacks see the new
        // data.
        result.dispatchUpdatesTo(state);
    }
}
