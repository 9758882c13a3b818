/*
 * Data binding for a bottom sheet of product sizes: it holds a title and a ProductSizeViewModel,
 * records changes as bits in dirtyFlags, and k() rebinds only the views tied to set bits. u() sets
 * 0x1, 0x2, 0x4 and 0x8 for sizes, header, button state and selected size, setTitle sets 0x10,
 * setViewModel 0x20, and r() 0x40, meaning rebind all. Every change to dirtyFlags happens under
 * this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.data.models.product.ProductSize;
import com.ralverex.popchillapp.data.models.product.Size;

import java.util.List;

public final class ProductSizeSheetBinding extends ProductSizeSheetBindingBase {
    public static final BindingUtils.d INCLUDED_LAYOUTS = new BindingUtils.d(6);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set, but the constructor's call to r() replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"layout_bottomsheet_header"};
        INCLUDED_LAYOUTS.a(1, new int[]{4}, new int[]{2131558627}, layouts);

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362687, 5);
    }

    public ProductSizeSheetBinding(px4 component, View view) {
        this(component, view, BindingUtils.t(component, view, 6, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ProductSizeSheetBinding(px4 component, View view, Object[] views) {
        // Slot order: 0 root CoordinatorLayout, 1 ConstraintLayout, 2 size RecyclerView, 3 Button,
        // 4 included header binding, 5 the view mapped by id.
        super(component, view, (Button) views[3], (View) views[5], (LayoutBottomsheetHeaderBinding) views[4], (RecyclerView) views[2]);
        this.button.setTag(null);
        BindingUtils header = this.header;
        if (header != null) {
            header.j = this;
        }
        ((CoordinatorLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        this.sizeList.setTag(null);
        A(view);
        r();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Set under the lock, so a k() that has already taken its snapshot leaves this bit for
            // the next pass.
            this.dirtyFlags |= 0x10L;
        }
        j(128);
        w();
    }

    @Override
    public final void setViewModel(ProductSizeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        j(140);
        w();
    }

    @Override
    public final void k() {
        long flags;
        ButtonState buttonState;
        List list;
        ProductSize productSize;
        synchronized (this) {
            // Reading and clearing happen together under the lock; a bit set during the rest of
            // this pass survives for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        ProductSizeViewModel viewModel = this.viewModel;
        long titleFlags = flags & 0x50L;
        // Mask 0x69 re-reads sizes and selected size, 0x64 button state, 0x50 the title. Example:
        // setViewModel alone (0x20) rebinds button and list but not the title; a selected-size
        // change alone (0x8) updates only the list.
        if ((flags & 0x6dL) != 0L) {
            if ((flags & 0x69L) != 0L) {
                muc<List<Size>> sizesData;
                muc<ProductSize> selectedSizeData;
                // A null view model leaves every value null, so the button gets a null state and
                // the list adapter is left alone.
                if (viewModel != null) {
                    sizesData = viewModel.sizes;
                    selectedSizeData = viewModel.selectedSize;
                } else {
                    sizesData = null;
                    selectedSizeData = null;
                }
                // The ids 0, 3 and 2 passed to B match u()'s localFieldId cases, whose bits 0x1,
                // 0x8 and 0x4 are the ones these masks test.
                B(0, sizesData);
                B(3, selectedSizeData);
                if (sizesData != null) {
                    list = sizesData.d();
                } else {
                    list = null;
                }
                if (selectedSizeData != null) {
                    productSize = selectedSizeData.d();
                } else {
                    productSize = null;
                }
            } else {
                list = null;
                productSize = null;
            }
            if ((flags & 0x64L) != 0L) {
                muc<ButtonState> buttonStateData;
                if (viewModel != null) {
                    buttonStateData = viewModel.buttonState;
                } else {
                    buttonStateData = null;
                }
                B(2, buttonStateData);
                if (buttonStateData != null) {
                    buttonState = buttonStateData.d();
                } else {
                    buttonState = null;
                }
            } else {
                buttonState = null;
            }
        } else {
            list = null;
            buttonState = null;
            productSize = null;
        }
        if ((flags & 0x64L) != 0L) {
            Button button = this.button;
            ButtonBindingAdapter.bindButtonState(button, 2132017281, button, buttonState, null);
        }
        if ((flags & 0x40L) != 0L) {
            this.header.setVisible(Boolean.TRUE);
        }
        if (titleFlags != 0L) {
            this.header.setTitle(title);
        }
        if ((flags & 0x69L) != 0L) {
            RecyclerView recyclerView = this.sizeList;
            RecyclerView.h adapter = recyclerView.getAdapter();
            // The adapter must already be a SizeListAdapter: any other adapter throws
            // ClassCastException, and a missing one fails once a list is present.
            SizeListAdapter sizeListAdapter = (SizeListAdapter) adapter;
            if (list != null) {
                // The selected size's type goes to SizeListUpdater together with the list, or null
                // when nothing is selected.
                String type = productSize != null ? productSize.getType() : null;
                cp1.c(sizeListAdapter.scope, null, null, new SizeListUpdater(type, list, sizeListAdapter, null), 3);
                sizeListAdapter.notifyDataSetChanged();
            }
        }
        this.header.l();
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.p()) {
            return true;
        }
        return false;
    }

    @Override
    public final void r() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 is in every mask k() tests, so the next pass rebinds
            // all views and sets the header visible.
            this.dirtyFlags = 64L;
        }
        this.header.r();
        w();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Each watched id maps to one bit (0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8), only fieldId 0
        // marks it, and any other id or fieldId returns false with no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MutableLiveData2 selectedSizeData = (MutableLiveData2) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                        }
                        return true;
                    }
                    return false;
                }
                MutableLiveData2 buttonStateData = (MutableLiveData2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            LayoutBottomsheetHeaderBinding headerBinding = (LayoutBottomsheetHeaderBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        MutableLiveData2 sizesData = (MutableLiveData2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void z(rwa lifecycleOwner) {
        super.z(lifecycleOwner);
        this.header.z(lifecycleOwner);
    }
}
