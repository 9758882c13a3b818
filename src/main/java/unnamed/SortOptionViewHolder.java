package unnamed;

import android.view.View;
import android.widget.TextView;

import com.ralverex.popchillapp.data.models.search.product.SortOption;

/**
 * Abstract binding for one sort option row. Subclasses implement both setters.
 */
public abstract class SortOptionViewHolder extends BindingUtils {
	public static final int DEFAULT_FLAGS = 0;
	public final TextView label;
	public SortOption sortOption;
	public SortState sortState;

	public SortOptionViewHolder(final DataBindingComponent component, final View root, final TextView label) {
		// Byte zero equals DEFAULT_FLAGS.
		super(root, (byte) 0, component);
		this.label = label;
	}

	public abstract void setSortOption(SortOption sortOption);

	public abstract void setSortState(SortState sortState);
}
