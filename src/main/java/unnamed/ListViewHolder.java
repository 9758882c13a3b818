/*
 * Keeps a typed ListView reference next to the same view passed to AdapterViewWrapper, so callers
 * need no cast.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewHolder extends AdapterViewWrapper {
    public final ListView listView;

    public ListViewHolder(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
