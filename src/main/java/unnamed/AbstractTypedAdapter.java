/*
 * Pins a RecyclerAdapter's view holder to BaseViewHolder of its own item type.
 */
package unnamed;

public abstract class AbstractTypedAdapter<T> extends RecyclerAdapter<T, BaseViewHolder<T>> {
}
