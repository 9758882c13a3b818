/*
 * Base list row holding a title, summary, parent and selection flag; subclasses bind it to a
 * holder and name their type.
 */
package unnamed;

public abstract class ListItem2 {
    public ListItemParent parent;
    public CharSequence summary;
    public CharSequence title;
    public boolean selected = false;

    public abstract void bind(ListItemViewHolder holder);

    public abstract String getTypeName();
}
