package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Base holder that keeps the list and the bar (back, search box, done). Subclasses bind a
 * ListProductViewModel.
 */
public abstract class RecyclerBindingHolder extends BaseViewHolder2 {
    public static final int TYPE_DEFAULT = 0;
    /**
     * Not assigned here; it stays null until set from outside.
     */
    public ListProductViewModel item;
    public final RecyclerClickCallback adapter;
    public final RecyclerView recycler;

    public abstract void setViewModel(ListProductViewModel listProductViewModel);

    public RecyclerBindingHolder(DataBindingComponent bindingComponent, View view, RecyclerView recycler, RecyclerClickCallback adapter) {
        super(view, 4, bindingComponent);
        this.recycler = recycler;
        this.adapter = adapter;
    }

    /** Inflates fragment_listing_select_brand, the binding of the brand step. */
    public static RecyclerBindingHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FragmentListingSelectBrandBinding.inflate(inflater, parent, attachToParent);
    }
}
