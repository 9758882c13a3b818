package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses create view holders, bind item data to them, and release them via recycle.
 */
public abstract class ViewHolderFactory<T> {
    public abstract RecyclerView.g0 createViewHolder();

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, T data);

    public abstract void recycle();
}
