/*
 * Passes a checkbox change in a selectable-user row to the adapter's selection listener, along
 * with the adapter's pending selections and the negated checked state.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final SelectableUserAdapter.SelectUserViewHolder holder;

   public ItemCheckListener(SelectableUserAdapter.SelectUserViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      SelectableUserAdapter.SelectUserViewHolder holder = this.holder;
      // Position -1 means the holder is not currently bound to an adapter item, so the event is
      // dropped.
      if (holder.getBindingAdapterPosition() != -1) {
         SelectableUserAdapter adapter = holder.adapter;
         SelectionListener selectionListener = adapter.listener;
         // If no listener is set, the change is ignored.
         if (selectionListener != null) {
            selectionListener.onSelectionChanged(adapter.pendingSelections, !isChecked);
         }
      }
   }
}
