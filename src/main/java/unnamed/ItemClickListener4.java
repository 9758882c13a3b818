/*
 * Passes a clicked dialog entry, cast to DialogListItem, together with the stored item to
 * onDialogItemSelected; the view and position are ignored.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener4 implements ItemCallback {
    public final ItemPresenter this$0;
    public final BaseMessage3 $item;

    public ItemClickListener4(final ItemPresenter this$0, final BaseMessage3 $item) {
        this.this$0 = this$0;
        this.$item = $item;
    }

    @Override
    public final void onItemClick(final View view, final int position, final Object o) {
        this.this$0.onDialogItemSelected(this.$item, (DialogListItem) o);
    }
}
