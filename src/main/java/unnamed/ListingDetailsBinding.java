/*
 * Binds a listing details layout to a product view model. The photos list feeds a recycler view
 * adapter and, with a visibility value, decides whether the title shows. Bits in mDirtyFlags
 * record what changed: 16 for a full invalidation, 8 for a new view model, 4 for photos and 2 for
 * visibility. bindData and onFieldChange set bits and request a rebind. executeBindings consumes
 * the bits, updates views, then flushes the four placeholder bindings and the header binding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralverex.popchillapp.data.models.product.Photo;
import com.ralverex.popchillapp.ui.common.widgets.WrapContentRecyclerView;

import java.util.List;

public final class ListingDetailsBinding extends DataBindingBase {
	public static final BaseViewHolder2.LayoutIncludes INCLUDES;

	public static final SparseIntArray VIEW_ID_TO_INDEX;

	public final ListItemRalverexPlaceholderBinding placeholderItem1;

	public final ListItemRalverexPlaceholderBinding placeholderItem2;

	public final ListItemRalverexPlaceholderBinding placeholderItem3;

	public final ListItemRalverexPlaceholderBinding placeholderItem4;

	public long mDirtyFlags = -1L;

	static {
		// Fifteen binding slots: slot 2 holds four included placeholder layouts in slots 5 to 8,
		// and slot 3 holds the included video selector in slot 9.
		BaseViewHolder2.LayoutIncludes includedLayouts = new BaseViewHolder2.LayoutIncludes(15);
		INCLUDES = includedLayouts;
		includedLayouts.setIncludes(2, new int[]{5, 6, 7, 8}, new int[]{R.layout.list_item_ralverex_placeholder, R.layout.list_item_ralverex_placeholder, R.layout.list_item_ralverex_placeholder, R.layout.list_item_ralverex_placeholder}, new String[]{"list_item_ralverex_placeholder", "list_item_ralverex_placeholder", "list_item_ralverex_placeholder", "list_item_ralverex_placeholder"});
		INCLUDES.setIncludes(3, new int[]{9}, new int[]{R.layout.list_item_listing_video_selected}, new String[]{"list_item_listing_video_selected"});
		// Maps view ids to slots 10 to 14 so mapBindings can place these views by id.
		VIEW_ID_TO_INDEX = new SparseIntArray();
		VIEW_ID_TO_INDEX.put(R.id.imagesScrollView, 10);
		VIEW_ID_TO_INDEX.put(R.id.placeholder, 11);
		VIEW_ID_TO_INDEX.put(R.id.addItemsContainer, 12);
		VIEW_ID_TO_INDEX.put(R.id.mainTitle, 13);
		VIEW_ID_TO_INDEX.put(R.id.mainDescription, 14);
	}

	public ListingDetailsBinding(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, BaseViewHolder2.mapBindings(dataBindingComponent, view, 15, INCLUDES, VIEW_ID_TO_INDEX));
	}

	private ListingDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
		super(dataBindingComponent, view, (VideoSelectorBinding) mapBindings[9], (WrapContentRecyclerView) mapBindings[4], (ShimmerFrameLayout) mapBindings[11], (TextView) mapBindings[1], (TextView) mapBindings[14]);
		if (header != null) {
			header.containingBinding = this;
		}
		((ConstraintLayout) mapBindings[0]).setTag(null);
		((LinearLayout) mapBindings[2]).setTag(null);
		placeholderItem1 = (ListItemRalverexPlaceholderBinding) mapBindings[5];
		if (placeholderItem1 != null) {
			placeholderItem1.containingBinding = this;
		}
		placeholderItem2 = (ListItemRalverexPlaceholderBinding) mapBindings[6];
		if (placeholderItem2 != null) {
			placeholderItem2.containingBinding = this;
		}
		placeholderItem3 = (ListItemRalverexPlaceholderBinding) mapBindings[7];
		if (placeholderItem3 != null) {
			placeholderItem3.containingBinding = this;
		}
		placeholderItem4 = (ListItemRalverexPlaceholderBinding) mapBindings[8];
		if (placeholderItem4 != null) {
			placeholderItem4.containingBinding = this;
		}
		((LinearLayout) mapBindings[3]).setTag(null);
		recyclerView.setTag(null);
		titleView.setTag(null);
		setRootTag(view);
		// Schedules the first binding pass with only the full invalidation bit set.
		invalidateAll();
	}

	@Override
	public final void bindData(ListProductViewModel listProductViewModel) {
		adapter = listProductViewModel;
		synchronized (this) {
			mDirtyFlags |= 8L;
		}
		notifyPropertyChanged(140);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Bits are copied and cleared under the lock so changes arriving during the pass set
			// fresh bits for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ListProductViewModel listProductViewModel = adapter;
		List list;
		boolean hasPhotos;
		boolean showTitle;
		int titleVisibility = 0;
		// Mask 30 covers bits 2, 4, 8 and 16, so any of those changes re-reads the photos; a null
		// view model or value gives a null list and hasPhotos false.
		if ((dirtyFlags & 30) != 0) {
			LiveValue<List<Photo>> liveValue = listProductViewModel != null ? listProductViewModel.photos : null;
			// Registers the photos value as local field 2, so its changes come back through
			// onFieldChange and set bit 4.
			updateRegistration(2, liveValue);
			list = liveValue != null ? liveValue.getValue() : null;
			hasPhotos = (list != null ? list.size() : 0) > 0;
			if ((dirtyFlags & 30) != 0) {
				// Bit 256 records that there are photos, which gates reading the visibility value
				// below.
				dirtyFlags |= hasPhotos ? 256L : 128L;
			}
		} else {
			list = null;
			hasPhotos = false;
		}
		// The visibility value is read and observed only when there are photos.
		if ((dirtyFlags & 256) != 0) {
			LiveValue<Boolean> liveValue2 = listProductViewModel != null ? listProductViewModel.isProfitVisible : null;
			updateRegistration(1, liveValue2);
			showTitle = BaseViewHolder2.safeUnbox(liveValue2 != null ? liveValue2.getValue() : null);
		} else {
			showTitle = false;
		}
		// Example: three photos and a true visibility value leave titleVisibility at 0, while an
		// empty list or a false value sets it to 8 (View.GONE), hiding the title.
		if ((dirtyFlags & 30) != 0) {
			if (!hasPhotos) {
				showTitle = false;
			}
			if ((dirtyFlags & 30) != 0) {
				dirtyFlags |= showTitle ? 64L : 32L;
			}
			if (!showTitle) {
				titleVisibility = 8;
			}
		}
		// Mask 28 leaves out bit 2, so a change to the visibility value alone does not resubmit
		// the photo list.
		if ((28 & dirtyFlags) != 0) {
			RecyclerView recyclerView = this.recyclerView;
			recyclerView.getClass();
			RecyclerView.Adapter adapter = recyclerView.getAdapter();
			// Throws NullPointerException when the recycler view has no adapter, and the adapter
			// must be a SelectedPhotosAdapter.
			adapter.getClass();
			SelectedPhotosAdapter selectedPhotosAdapter = (SelectedPhotosAdapter) adapter;
			// Hands the list, possibly null, to a coroutine started with the adapter's
			// selectionFlow, so the adapter is updated asynchronously.
			CoroutineLauncher.startAsyncWithDefaults(selectedPhotosAdapter.selectionFlow, null, null, new SubmitPhotoListCoroutine(list, selectedPhotosAdapter, null), 3);
		}
		if ((dirtyFlags & 30) != 0) {
			titleView.setVisibility(titleVisibility);
		}
		placeholderItem1.executePendingBindings();
		placeholderItem2.executePendingBindings();
		placeholderItem3.executePendingBindings();
		placeholderItem4.executePendingBindings();
		header.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		if (placeholderItem1.hasPendingBindings() || placeholderItem2.hasPendingBindings() || placeholderItem3.hasPendingBindings() || placeholderItem4.hasPendingBindings() || header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 16L;
		}
		placeholderItem1.invalidateAll();
		placeholderItem2.invalidateAll();
		placeholderItem3.invalidateAll();
		placeholderItem4.invalidateAll();
		header.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// Maps each registered local field to its dirty bit: 0 to 1, 1 to 2 and 2 to 4. Only
		// fieldId 0 counts; any other id returns false and leaves the flags unchanged.
		if (localFieldId == 0) {
			VideoSelectorBinding videoSelectorBinding = (VideoSelectorBinding) object;
			if (fieldId == 0) {
				synchronized (this) {
					mDirtyFlags |= 1L;
				}
				return true;
			}
		} else if (localFieldId == 1) {
			ObservedValue observedValue = (ObservedValue) object;
			if (fieldId == 0) {
				synchronized (this) {
					mDirtyFlags |= 2L;
				}
				return true;
			}
		} else if (localFieldId == 2) {
			ObservedValue observedValue2 = (ObservedValue) object;
			if (fieldId == 0) {
				synchronized (this) {
					mDirtyFlags |= 4L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleHost lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		placeholderItem1.setLifecycleOwner(lifecycleOwner);
		placeholderItem2.setLifecycleOwner(lifecycleOwner);
		placeholderItem3.setLifecycleOwner(lifecycleOwner);
		placeholderItem4.setLifecycleOwner(lifecycleOwner);
		header.setLifecycleOwner(lifecycleOwner);
	}
}
