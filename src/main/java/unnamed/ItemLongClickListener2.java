/*
 * Long-press handler for one row of an ImageFileAdapter list. It finds the row's current adapter
 * position, looks up that item and forwards the view, the item's index and the item to the
 * adapter's delegate.
 */
package unnamed;

import android.view.View;

public final class ItemLongClickListener2 implements View.OnLongClickListener {
    public final ImageFileAdapter adapter;
    public final ImageFileAdapter.ImageFileViewHolder holder;

    public ItemLongClickListener2(ImageFileAdapter adapter, ImageFileAdapter.ImageFileViewHolder imageFileViewHolder) {
        this.adapter = adapter;
        this.holder = imageFileViewHolder;
    }

    @Override
    public final boolean onLongClick(View v) {
        int absoluteAdapterPosition = this.holder.getAbsoluteAdapterPosition();
        // RecyclerView reports -1 when the holder has no position, for example during removal, so
        // the press is not consumed.
        if (absoluteAdapterPosition == -1) {
            return false;
        }
        ImageFileAdapter imageFileAdapter = this.adapter;
        ImageFileAdapter.ImageFileInfo item = (ImageFileAdapter.ImageFileInfo) imageFileAdapter.items.get(absoluteAdapterPosition);
        int i = item.index;
        // An item whose index is -1 is left unconsumed and no callback runs.
        if (i == -1) {
            return false;
        }
        MultipleFilesCallbacks callback = imageFileAdapter.adapterDelegate;
        if (callback != null) {
            callback.onItemLongClick(v, i, item);
        }
        // Returns true even when no delegate is set, so the press is consumed and no further
        // long-click handling runs.
        return true;
    }
}
