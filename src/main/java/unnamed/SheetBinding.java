/*
 * Data binding for a product-search sheet. It maps the layout's views and watches three view-model
 * sources: a cart error flag, a loading flag and whether products exist. It turns their values
 * into view visibility and subtitle text. Each change sets a bit in dirtyFlags. executeBindings
 * takes and clears those bits under the lock, reads only the sources whose bits are set,
 * re-registers their observers and updates only the dependent views. setViewModel marks all three
 * sources dirty through bit 0x8.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SheetBinding extends ViewDataBindingBase3 {

    /**
     * Maps view ids to bindings slots 6 to 10, for views found by id; slots 0 to 5 hold the views
     * whose tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 cart error, 0x2 loading, 0x4 products, 0x8 view model and 0x10 full
     * invalidation. Higher bits are set only on the local copy during a bind.
     */
    public long dirtyFlags;
    public final TextView statusText;
    public final TextView subtitleText;


    static {
        sViewsWithIds.put(2131362520, 6);
        sViewsWithIds.put(2131363972, 7);
        sViewsWithIds.put(2131362840, 8);
        sViewsWithIds.put(2131363680, 9);
        sViewsWithIds.put(2131362250, 10);
    }

    public SheetBinding(BindingContext bindingComponent, View root) {
        // mapBindings fills an 11-slot array from the root view, and the private constructor then
        // reads its slots by index.
        this(bindingComponent, root, BindingBase.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SheetBinding(BindingContext bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (Group) bindings[1]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (CircularProgressIndicator) bindings[2]
                , (RecyclerView) bindings[9]
        );

        // Starts with every bit set (-1); invalidateAll at the end of the constructor then resets
        // it to 0x10.
        this.dirtyFlags = -1;

        // Binding tags on the captured views are cleared once the views are held in fields.
        this.container.setTag(null);
        this.emptyView.setTag(null);
        this.loadingIndicator.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.contentGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is in each of the masks 0x19, 0x1a and 0x1c, so every
            // section is recomputed on the next bind.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a bind is still pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId
            , int fieldId, Object object) {

        // localFieldId is the slot used at registration: 0 cart error, 1 loading, 2 products. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCartErrorLiveData((MutableLiveData2) object, fieldId);
            case 1:
                return onChangeViewModelIsLoadingLiveData((MutableLiveData2) object, fieldId);
            case 2:
                return onChangeViewModelIsProductsNotEmpty((ValueProvider6) object, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelCartErrorLiveData(MutableLiveData2 cartErrorLiveData, int fieldId) {

        // Only fieldId 0 marks the source dirty; any other fieldId returns false without setting a
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoadingLiveData(MutableLiveData2 isLoadingLiveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }

            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsProductsNotEmpty(ValueProvider6 isProductsNotEmpty, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }

            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        SearchProductsViewModel viewModel;
        ObservableData<Boolean> viewModelIsLoadingLiveData;
        boolean isEmpty;
        ObservableData<Boolean> viewModelCartErrorLiveData;
        int dynamicTextViews1;
        int dynamicTextViews;
        int viewModelIsLoadingLiveData2 = 0;
        BindableFlow viewModelIsProductsNotEmpty;
        String result = null;

        synchronized (this) {
            // Takes a snapshot and resets the bits under the lock, so changes that arrive during
            // this bind set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        viewModel = this.viewModel;

        // 0x1f covers every input bit. With none set, no view is touched, because each setter
        // below has its own mask guard.
        if ((0x1fL & dirtyFlags) != 0) {


            // Mask 0x19 covers the cart error, view model and full-invalidation bits; any of them
            // recomputes the subtitle.
            if ((dirtyFlags & 0x19) != 0) {

                if (viewModel != null) {
                    viewModelCartErrorLiveData = viewModel.cartErrorLiveData;
                } else {
                    viewModelCartErrorLiveData = null;
                }

                // Registers slot 0 against the current LiveData, or null when no view model is
                // set.
                updateLiveDataRegistration(0, viewModelCartErrorLiveData);

                // safeUnbox turns a null value or a missing view model into false. At this point
                // isEmpty holds the cart error flag.
                isEmpty = safeUnbox(viewModelCartErrorLiveData != null ? viewModelCartErrorLiveData.getValue() : null);

                if ((dirtyFlags & 0x19) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x200;
                    }
                }

                // True picks the first string resource and false the second. For example, with no
                // view model the flag is false and the second text is shown.
                result = this.subtitleText.getResources().getString(isEmpty ? 2132018780 : 2132018777);
            }


            if ((dirtyFlags & 0x1a) != 0) {
                if (viewModel != null) {
                    viewModelIsLoadingLiveData = viewModel.isLoadingLiveData;
                } else {
                    viewModelIsLoadingLiveData = null;
                }


                updateLiveDataRegistration(1, viewModelIsLoadingLiveData);


                // isEmpty is reused for the loading flag. True makes the loading indicator
                // VISIBLE; false or null sets it to GONE.
                isEmpty = safeUnbox(viewModelIsLoadingLiveData != null ? viewModelIsLoadingLiveData.getValue() : null);



                if ((dirtyFlags & 0x1a) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 0x40;
                    } else {
                        dirtyFlags |= 0x20;
                    }
                }

                dynamicTextViews1 = isEmpty ? View.VISIBLE : View.GONE;
            } else dynamicTextViews1 = 0;


            if ((dirtyFlags & 0x1c) != 0) {
                if (viewModel != null) {
                    // The products flow is wrapped for binding and registered as slot 2; its
                    // Boolean value drives two opposite visibilities.
                    viewModelIsProductsNotEmpty = FlowUtils.asBindable(viewModel.products);
                } else {
                    viewModelIsProductsNotEmpty = null;
                }


                FlowBindingHelper.updateStateFlowRegistration(this, 2, viewModelIsProductsNotEmpty);


                boolean isProductsNotEmpty = safeUnbox(viewModelIsProductsNotEmpty != null ? (Boolean) viewModelIsProductsNotEmpty.flow.getValue() : null);

                if ((dirtyFlags & 0x1c) != 0) {
                    if (isProductsNotEmpty) {
                        dirtyFlags |= 0x1100;
                    } else {
                        dirtyFlags |= 0x880;
                    }
                }

                dynamicTextViews = isProductsNotEmpty ? View.VISIBLE : View.GONE;

                // The empty view is the inverse of the other two views. With products present, the
                // status text and content group are VISIBLE and the empty view is GONE; with none,
                // or with no view model, it is the reverse.
                viewModelIsLoadingLiveData2 = isProductsNotEmpty ? View.GONE : View.VISIBLE;
            } else dynamicTextViews = 0;

        } else {
            // These defaults are never applied, because every setter below is guarded by a dirty
            // mask that is then zero.
            dynamicTextViews1 = 0;
            dynamicTextViews = 0;
        }

        // Each view is updated only when the bits of its own source, the view model or a full
        // invalidation are set, matching the sections computed above.
        if ((dirtyFlags & 0x1c) != 0) {
            this.emptyView.setVisibility(viewModelIsLoadingLiveData2);
            this.statusText.setVisibility(dynamicTextViews);
            this.contentGroup.setVisibility(dynamicTextViews);
        }

        if ((dirtyFlags & 0x1a) != 0) {
            this.loadingIndicator.setVisibility(dynamicTextViews1);
        }

        if ((dirtyFlags & 0x19) != 0) {
            TextBindingAdapters.setText(this.subtitleText, result);
        }
    }


    @Override
    public final void setViewModel(SearchProductsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        // Notifies the change to the view-model variable, then schedules the bind that reads the
        // new view model.
        notifyPropertyChanged(140);
        requestRebind();
    }

}
