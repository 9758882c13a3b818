/*
 * On each selection change, writes the number of selected items into the holder's SelectionState
 * selectedCount and ignores the isSelected flag.
 */
package unnamed;

import java.util.List;

/**
 * 列表變更回調
 */
public final class ListChangeCallback implements SelectionListener {
    public final SelectionHolder adapterHolder;

    public ListChangeCallback(SelectionHolder adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    @Override
    public final void onSelectionChanged(List selectedItems, boolean isSelected) {
        ((SelectionState) adapterHolder.state).selectedCount.update(selectedItems.size());
    }
}
