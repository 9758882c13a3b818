/*
 * Abstract data-binding view holder for a search field. It keeps the input EditText, the
 * clear-icon ImageView and a ListProductViewModel state, and subclasses supply setState.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.EditText;
import android.widget.ImageView;

public abstract class SearchFieldHolder extends BaseViewHolder2 {
    public ListProductViewModel state;

    public SearchFieldHolder(DataBindingComponent bindingComponent, View root,
                             EditText inputSearch,
                             ImageView imageClearIcon) {
        super(root, 2, bindingComponent);
        this.inputSearch = inputSearch;
        this.imageClearIcon = imageClearIcon;
    }

    public abstract void setState(ListProductViewModel state);

    public final EditText inputSearch;

    public final ImageView imageClearIcon;
}
