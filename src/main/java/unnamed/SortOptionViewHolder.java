/*
 * Abstract data binding for a sort-option row that holds its label view. Subclasses supply the
 * setters for the sort option and its click listener, and the getters read those values back from
 * the protected fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralverex.popchillapp.data.models.search.product.SortOption;

public abstract class SortOptionViewHolder extends ViewDataBinding {
	public static final int DEFAULT_FLAGS = 0;
	public final TextView label;
	protected SortOption mSortOption;
	protected SortOptionClickListener mSortState;

	public SortOptionViewHolder(final DataBindingComponent component, final View root, final TextView label) {
		// Zero observed fields, as DEFAULT_FLAGS says.
		super(component, root, DEFAULT_FLAGS);
		this.label = label;
	}

	public SortOption getSortOption() {
		return mSortOption;
	}

	public SortOptionClickListener getSortState() {
		return mSortState;
	}

	public abstract void setSortOption(SortOption sortOption);

	public abstract void setSortState(SortOptionClickListener sortState);
}
