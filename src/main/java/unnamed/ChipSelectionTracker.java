/*
 * Tracks which chips in a chip group are checked by keeping a set of checked ids and keeping each
 * chip's own checked state in step with it. checkChip and uncheckChip change the set and the chip
 * together. In single-selection mode, checkChip first unchecks the chip that was already checked.
 * collectCheckedIds reads the group's children in layout order, and notifyCheckedChange reports to
 * the group's listener through the holder.
 */
package unnamed;

import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup$a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelectionTracker<T extends SelectableChip<T>> {
    public com.google.android.material.chip.b chipGroupHolder;
    public boolean singleSelection;
    public boolean selectionRequired;
    /**
     * Chips keyed by id; checkChip looks up the previously checked chip here.
     */
    public final HashMap chipsById = new HashMap();
    /**
     * Ids of checked chips; checkChip and uncheckChip test this set before they touch a chip.
     */
    public final HashSet checkedIds = new HashSet();

    public final boolean checkChip(SelectableChip<T> chip) {
        int id = chip.getId();
        HashSet hashSet = this.checkedIds;
        if (hashSet.contains(Integer.valueOf(id))) {
            return false;
        }
        // Outside single-selection mode this is -1, so the lookup finds a chip only if one is
        // stored under -1. In single mode with chip 5 checked, checking chip 7 unchecks 5 first
        // and leaves only 7.
        Integer singleId = getSingleCheckedId();
        SelectableChip selectableChip = (SelectableChip) this.chipsById.get(singleId);
        if (selectableChip != null) {
            // keepLast is false, so the rule that keeps the last chip checked does not block this
            // removal.
            uncheckChip(selectableChip, false);
        }
        boolean add = hashSet.add(Integer.valueOf(id));
        // setChecked is called only when the chip's state differs, so no redundant change is made.
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return add;
    }

    /**
     * Walks the children of a copy of the checked set in layout order, so the result lists checked
     * ids in that order and leaves out ids with no matching SelectableChip child.
     */
    public final ArrayList collectCheckedIds(ChipGroup chipGroup) {
        HashSet hashSet = new HashSet(this.checkedIds);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            View childAt = chipGroup.getChildAt(i);
            if ((childAt instanceof SelectableChip) && hashSet.contains(Integer.valueOf(childAt.getId()))) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
        }
        return arrayList;
    }

    // The checked id in single-selection mode, or -1.
    public final int getSingleCheckedId() {
        if (this.singleSelection) {
            HashSet hashSet = this.checkedIds;
            if (!hashSet.isEmpty()) {
                return ((Integer) hashSet.iterator().next()).intValue();
            }
        }
        return -1;
    }

    /**
     * Does nothing without a holder or a listener; the listener is called only in single-selection
     * mode, with the group's checked chip id.
     */
    public final void notifyCheckedChange() {
        com.google.android.material.chip.b holder = this.chipGroupHolder;
        if (holder != null) {
            new HashSet(this.checkedIds);
            ChipGroup chipGroup = holder.a;
            ChipGroup.d listener = chipGroup.g;
            if (listener != null) {
                chipGroup.h.collectCheckedIds(chipGroup);
                ChipGroup$a checkedListener = (ChipGroup$a) listener;
                ChipGroup group = checkedListener.this$0;
                if (group.h.singleSelection) {
                    checkedListener.val$a.a(chipGroup, group.getCheckedChipId());
                }
            }
        }
    }

    public final boolean uncheckChip(SelectableChip<T> chip, boolean keepLast) {
        int id = chip.getId();
        HashSet hashSet = this.checkedIds;
        if (!hashSet.contains(Integer.valueOf(id))) {
            return false;
        }
        // With keepLast, the only checked chip can't be removed: it is set back to checked and
        // false is returned. For example, checked {4} and uncheckChip(chip4, true) leaves {4}.
        if (keepLast && hashSet.size() == 1 && hashSet.contains(Integer.valueOf(id))) {
            chip.setChecked(true);
            return false;
        }
        boolean remove = hashSet.remove(Integer.valueOf(id));
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return remove;
    }
}
