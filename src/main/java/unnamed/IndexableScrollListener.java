/*
 * Passes every RecyclerView scroll event to IndexableLayout's static b method, using the layout it
 * was built for.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import me.yokeyword.indexablerv.IndexableLayout;

public final class IndexableScrollListener extends RecyclerView.OnScrollListener {
    public final IndexableLayout layout;

    public IndexableScrollListener(IndexableLayout indexableLayout) {
        this.layout = indexableLayout;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        // Runs after the base handler, whatever the scroll deltas are.
        IndexableLayout.b(this.layout);
    }
}
