/*
 * Click handler that clears the defect selection. It sets the selection view model's blocks to a
 * new empty list, unmarks each captured block, and asks the recycler view's adapter to redraw
 * everything.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.data.models.Block;
import com.ralverex.popchillapp.ui.listing.views.SelectDefectFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class SelectDefectClickListener implements View.OnClickListener {
    public final SelectDefectFragment fragment;
    public final List blocks;
    public final FragmentListingSelectDefectBinding binding;

    public SelectDefectClickListener(SelectDefectFragment selectDefectFragment, List blocks, FragmentListingSelectDefectBinding formBinding) {
        this.fragment = selectDefectFragment;
        this.blocks = blocks;
        this.binding = formBinding;
    }

    @Override
    public final void onClick(View view) {
        // A new list instance is assigned rather than the existing one being cleared.
        this.fragment.getSelectionViewModel().blocks.setValue(new ArrayList<>());
        List blocks = this.blocks;
        ArrayList results = new ArrayList<>(blocks.size());
        Iterator it = blocks.iterator();
        while (it.hasNext()) {
            ((Block) it.next()).setSelected(false);
            results.add(Unit.INSTANCE);
        }
        // A full data-set refresh is used because the blocks were changed in place without
        // per-item notifications. If no adapter is attached, the refresh is simply skipped.
        RecyclerView.Adapter adapter = this.binding.getRecyclerView().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
