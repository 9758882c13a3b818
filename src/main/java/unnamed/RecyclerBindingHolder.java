package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder that keeps the enclosing RecyclerView and click callback. Subclasses bind a
 * ListProductViewModel.
 */
public abstract class RecyclerBindingHolder extends BaseViewHolder2 {
    public static final int TYPE_DEFAULT = 0;
    /**
     * Not assigned here; it stays null until set from outside.
     */
    public ListProductViewModel item;
    public final RecyclerClickCallback recyclerClickCallback;
    public final RecyclerView recyclerView;

    public abstract void bind(ListProductViewModel listProductViewModel);

    public RecyclerBindingHolder(BindingComponent bindingComponent, View view, RecyclerView recyclerView, RecyclerClickCallback clickCallback) {
        super(view, 4, bindingComponent);
        this.recyclerView = recyclerView;
        this.recyclerClickCallback = clickCallback;
    }
}
