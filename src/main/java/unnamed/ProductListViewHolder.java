/*
 * An abstract data-binding holder for one product list section. It keeps the header binding, the
 * recycler view, a shimmer placeholder and the title and subtitle text views. Subclasses bind a
 * ListProductViewModel through bindData.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralverex.popchillapp.ui.common.widgets.WrapContentRecyclerView;

public abstract class ProductListViewHolder extends BaseViewHolder2 {
    /**
     * Unlike the view fields, this field is mutable and is not set by the constructor.
     */
    public ListProductViewModel adapter;
    public final VideoSelectorBinding header;
    public final WrapContentRecyclerView recyclerView;
    public final ShimmerFrameLayout shimmer;
    public final TextView titleView;
    public final TextView subtitleView;

    public ProductListViewHolder(DataBindingComponent component, View view, VideoSelectorBinding binding, WrapContentRecyclerView recyclerView, ShimmerFrameLayout shimmer, TextView titleView, TextView subtitleView) {
        super(view, 3, component);
        this.header = binding;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void bindData(ListProductViewModel data);
}
