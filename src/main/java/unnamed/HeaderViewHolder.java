/*
 * View holder that passes a header item binding to HolderCallback and adds nothing of its own.
 */
package unnamed;

public final class HeaderViewHolder extends HolderCallback {
    public HeaderViewHolder(HeaderItemBinding binding) {
        super(binding);
    }
}
