/*
 * Binds one Condition to a list row of name, description and tips texts and routes row clicks to
 * the select handler. Each setter records which input changed as a bit in dirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views the set bits affect. Bit 1 marks a new click handler, bit 2 a new condition and bit 4 a
 * full rebind.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralverex.popchillapp.data.models.product.Condition;

public final class ConditionItemBinding extends ItemConditionBinding implements ClickListener.ClickHandler {
	/**
	 * Maps a layout view id that has no binding expression to slot 4 of the array that mapBindings
	 * fills.
	 */
	public static final SparseIntArray indexedViewIds;
	public long dirtyFlags;
	public final ClickListener clickListener;

	static {
		final SparseIntArray indexedViewIds2 = new SparseIntArray();
		indexedViewIds = indexedViewIds2;
		indexedViewIds2.put(2131362462, 4);
	}

	public ConditionItemBinding(final DataBindingComponent dataBindingComponent,
			final View view) {
		// mapBindings collects the layout's five views into an array, which the private
		// constructor unpacks by slot.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
				ConditionItemBinding.indexedViewIds));
	}

	private ConditionItemBinding(final DataBindingComponent dataBindingComponent,
			final View view, final Object[] t) {
		super(dataBindingComponent, view, (View) t[4], (ConstraintLayout) t[0],
				(TextView) t[2], (TextView) t[3], (TextView) t[1]);
		this.dirtyFlags = -1L;
		// Clears each bound view's tag once its reference is held in a field.
		this.container.setTag((Object) null);
		this.descriptionText.setTag((Object) null);
		this.tipsText.setTag((Object) null);
		this.nameText.setTag((Object) null);
		this.setRootTag(view);
		this.clickListener = new ClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public void onClick(final int n) {
		final ConditionAdapter.ConditionClickHandlers handlers = this.clickHandlers;
		final Condition condition = this.condition;
		if (handlers != null) {
			// getClass acts as a null check, so a click with handlers set but no condition throws
			// NullPointerException.
			condition.getClass();
			handlers.onConditionSelect.invoke(condition);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final Condition condition = this.condition;
		// Non-zero when the condition changed or a full rebind is pending (flags 2 or 4). A
		// handler change alone (flag 1) gives zero.
		final long n = 6L & dirtyFlags;
		String displayName = null;
		String description = null;
		String tips = null;
		boolean selected = false;
		int visibility = 0;
		if (n != 0L) {
			if (condition != null) {
				displayName = condition.getDisplayName();
				selected = condition.isSelected();
				description = condition.getDescription();
				tips = condition.getTips();
			}
			final int hasTips = (tips != null) ? 1 : 0;
			if (n != 0L) {
				long n4;
				if (hasTips != 0) {
					n4 = 16L;
				} else {
					n4 = 8L;
				}
				dirtyFlags |= n4;
			}
			if (hasTips == 0) {
				// A condition without tips hides the tips text with View.GONE; otherwise
				// visibility stays 0, which is visible.
				visibility = 8;
			}
		}
		// The click listener is attached only on a full rebind, because it reads the handler at
		// click time.
		if ((dirtyFlags & 0x4L) != 0x0L) {
			this.container.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x6L) != 0x0L) {
			TextBindings.setText(this.descriptionText, description);
			TextBindings.setText(this.tipsText, tips);
			this.tipsText.setVisibility(visibility);
			TextBindings.setText(this.nameText, displayName);
			SelectionBindings.setSelected(this.nameText, selected);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int n, final int n2, final Object o) {
		return false;
	}

	@Override
	public void setClickHandler(final ConditionAdapter.ConditionClickHandlers clickHandlers) {
		this.clickHandlers = clickHandlers;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(74);
		requestRebind();
	}

	@Override
	public void setCondition(final Condition condition) {
		this.condition = condition;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(21);
		requestRebind();
	}
}
