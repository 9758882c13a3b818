package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses create view holders and release them via recycle.
 */
public abstract class ViewHolderFactory<T> {
    public abstract RecyclerView.g0 createViewHolder();

    public abstract void recycle();
}
