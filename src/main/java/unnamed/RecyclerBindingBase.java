/*
 * Abstract base for a data-bound view holder that keeps a recycler view, a container view and a
 * bottom sheet view model, leaving setTitle for subclasses to implement.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends BaseViewHolder2
{
    /**
     * Set to 0 in the static block and never changed.
     */
    public static final int DEFAULT_KIND;
    public final BottomSheetViewModel callback;
    public final View container;
    public final RecyclerView recyclerView;
    /**
     * Neither final nor set by the constructor, so it stays null until something assigns it.
     */
    public String text;
    
    static {
        DEFAULT_KIND = 0;
    }
    
    public RecyclerBindingBase(final DataBindingComponent dataBindingComponent, final View view, final RecyclerView recyclerView, final View container, final BottomSheetViewModel callback) {
        super(view, 1, dataBindingComponent);
        this.recyclerView = recyclerView;
        this.container = container;
        this.callback = callback;
    }
    
    public abstract void setTitle(final String p0);
}
