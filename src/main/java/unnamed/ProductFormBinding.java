/*
 * Binds a ListProductViewModel's observable fields to the product form's views through a bit mask
 * of pending changes. Bits 1 through 128 stand for the eight observed fields in slot order 0 to 7,
 * bit 256 for a new view model and bit 512 for a full rebind. u() sets a field's bit when its slot
 * reports with id 0, and setViewModel() and r() set the higher bits. k() takes and clears the
 * mask, rereads only the fields whose bits are set and writes them to the views. Every access to
 * mDirtyFlags holds the lock on this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralverex.popchillapp.data.models.CategoryDisplay;
import com.ralverex.popchillapp.data.models.product.BrandDisplay;
import com.ralverex.popchillapp.data.models.product.Condition;
import com.ralverex.popchillapp.data.models.product.Size;

public final class ProductFormBinding extends BaseProductFormBinding {
    /**
     * Built once in the static block below; it maps each listed view id to a fixed index from 9 to
     * 23.
     */
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Passed to zrk.c in k() only when bit 512 is set; it holds this binding and writes
     * notesInput's text back into the view model's notes.
     */
    public TitleClearCallback mListProductViewModelOnClearNotesAndroid = new TitleClearCallback(this);
    /**
     * Pending-change mask; each bit below 256 matches observer slot n in B() and u(), so slot 3
     * (notes) owns bit 8.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.llSellProductSwitchProfit, 9);
        sparseIntArray.put(R.id.cbSellProductSwitchProfit, 10);
        sparseIntArray.put(R.id.llSellProductPrecentProfitPerItem, 11);
        sparseIntArray.put(R.id.cbSellProductPrecentProfitPerItem, 12);
        sparseIntArray.put(R.id.llSellProductPriceCurrency, 13);
        sparseIntArray.put(R.id.cbSellProductPriceCurrency, 14);
        sparseIntArray.put(R.id.llSellProductState, 15);
        sparseIntArray.put(R.id.cbSellProductState, 16);
        sparseIntArray.put(R.id.cbAddTitle, 17);
        sparseIntArray.put(R.id.cbProductCategory, 18);
        sparseIntArray.put(R.id.cbProductBrand, 19);
        sparseIntArray.put(R.id.cbProductCondition, 20);
        sparseIntArray.put(R.id.tvProfitView, 21);
        sparseIntArray.put(R.id.tvPrecentProfitPerItemView, 22);
        sparseIntArray.put(R.id.cbProductSize, 23);
    }

    public ProductFormBinding(px4 dataBindingComponent, View view, View view2, View view3, View view4, View view5, View view6, View view7, View view8, EditText editText, TextView textView, Group group, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, SwitchMaterial switchMaterial, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(dataBindingComponent, view, view2, view3, view4, view5, view6, view7, view8, editText, textView, group, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, switchMaterial, textView2, textView3, textView4, textView5);
    }

    @Override
    public final void setViewModel(ListProductViewModel listProductViewModel) {
        this.viewModel = listProductViewModel;
        synchronized (this) {
            // OR-ing in 256 keeps any field bits already pending, and since 256 is in every field
            // mask in k(), the next pass rereads all eight fields from the new model.
            this.mDirtyFlags |= 256;
        }
        j(140);
        w();
    }

    @Override
    public final void k() {
        long j;
        synchronized (this) {
            // Taking the mask and zeroing it in one locked step means a change reported while the
            // views are being written sets a fresh bit for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ListProductViewModel listProductViewModel = this.viewModel;
        String brandName;
        String currency;
        Integer price;
        boolean negotiable;
        String notes;
        String categoryName;
        String conditionName;
        int profitVisibility;
        String sizeName;
        // Each bit of the dirty flags marks one observed field that needs rebinding
        if ((j & 1023) != 0) {
            // Each mask is the field's own bit plus 256 and 512: 769 is 1+256+512, so the brand
            // branch runs when the brand changes, when the model is replaced or on a full rebind.
            if ((j & 769) != 0) {
                w6c brandLiveData = listProductViewModel != null ? listProductViewModel.selectedBrand : null;
                // Slot 0 here matches case 0 in u(), whose bit 1 is part of the brand mask 769.
                B(0, brandLiveData);
                BrandDisplay brandDisplay = brandLiveData != null ? (BrandDisplay) brandLiveData.d() : null;
                brandName = brandDisplay != null ? brandDisplay.getName() : null;
            } else {
                brandName = null;
            }
            if ((j & 770) != 0) {
                w6c priceLiveData;
                if (listProductViewModel != null) {
                    priceLiveData = listProductViewModel.priceValue;
                    // Currency is read as a plain field with no observer slot, so changing it
                    // alone sets no bit; it is reread only with the price, a new model or a full
                    // rebind.
                    currency = listProductViewModel.currency;
                } else {
                    priceLiveData = null;
                    currency = null;
                }
                B(1, priceLiveData);
                price = priceLiveData != null ? (Integer) priceLiveData.d() : null;
            } else {
                price = null;
                currency = null;
            }
            if ((j & 772) != 0) {
                muc<Boolean> negotiableLiveData = listProductViewModel != null ? listProductViewModel.isNegotiable : null;
                B(2, negotiableLiveData);
                negotiable = x7m.y(negotiableLiveData != null ? negotiableLiveData.d() : null);
            } else {
                negotiable = false;
            }
            if ((j & 776) != 0) {
                muc<String> notesLiveData = listProductViewModel != null ? listProductViewModel.notes : null;
                B(3, notesLiveData);
                notes = notesLiveData != null ? notesLiveData.d() : null;
            } else {
                notes = null;
            }
            if ((j & 784) != 0) {
                muc<CategoryDisplay> categoryLiveData = listProductViewModel != null ? listProductViewModel.category : null;
                B(4, categoryLiveData);
                CategoryDisplay categoryDisplay = categoryLiveData != null ? categoryLiveData.d() : null;
                categoryName = categoryDisplay != null ? categoryDisplay.getName() : null;
            } else {
                categoryName = null;
            }
            if ((j & 800) != 0) {
                w6c conditionLiveData = listProductViewModel != null ? listProductViewModel.selectedCondition : null;
                B(5, conditionLiveData);
                Condition condition = conditionLiveData != null ? (Condition) conditionLiveData.d() : null;
                conditionName = condition != null ? condition.getDisplayName() : null;
            } else {
                conditionName = null;
            }
            // 832 is 64+256+512, the mask for the profit flag.
            long j2 = j & 832;
            if (j2 != 0) {
                muc<Boolean> profitLiveData = listProductViewModel != null ? listProductViewModel.isProfitVisible : null;
                B(6, profitLiveData);
                boolean profitVisible = x7m.y(profitLiveData != null ? profitLiveData.d() : null);
                if (j2 != 0) {
                    j |= profitVisible ? 2048L : 1024L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a false flag hides profitLayout.
                profitVisibility = profitVisible ? 0 : 8;
            } else {
                profitVisibility = 0;
            }
            if ((j & 896) != 0) {
                muc<Size> sizeLiveData = listProductViewModel != null ? listProductViewModel.selectedSize : null;
                B(7, sizeLiveData);
                Size size = sizeLiveData != null ? sizeLiveData.d() : null;
                sizeName = size != null ? size.getName() : null;
            } else {
                sizeName = null;
            }
        } else {
            // With no bit inside 1023 set, these defaults are never written, because every view
            // write below is guarded by a mask that lies inside 1023.
            negotiable = false;
            profitVisibility = 0;
            sizeName = null;
            brandName = null;
            price = null;
            currency = null;
            notes = null;
            categoryName = null;
            conditionName = null;
        }
        // Example: only the notes changed, so u(3, 0, ...) set bit 8 and j is 8; of the writes
        // below only this one matches, and notesInput alone is updated.
        if ((j & 776) != 0) {
            zrk.b(this.notesInput, notes);
        }
        // The listener is installed only on a full rebind (bit 512, set by r()); a new view model
        // alone does not reinstall it.
        if ((j & 512) != 0) {
            zrk.c(this.notesInput, null, this.mListProductViewModelOnClearNotesAndroid);
        }
        if ((j & 770) != 0) {
            PriceBindingAdapters.setPriceText(this.priceView, price, false, currency);
        }
        if ((j & 832) != 0) {
            this.profitLayout.setVisibility(profitVisibility);
        }
        if ((j & 772) != 0) {
            qz3.a(this.negotiableSwitch, negotiable);
        }
        if ((j & 769) != 0) {
            FormBindingAdapters.setFieldText(this.brandView, brandName);
        }
        if ((j & 784) != 0) {
            FormBindingAdapters.setFieldText(this.categoryView, categoryName);
        }
        if ((j & 800) != 0) {
            FormBindingAdapters.setFieldText(this.conditionView, conditionName);
        }
        if ((j & 896) != 0) {
            FormBindingAdapters.setFieldText(this.sizeView, sizeName);
        }
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            // Assigns rather than ORs, so pending field bits are replaced; this loses nothing
            // because 512 is in every mask, and k() then refreshes all views and reinstalls the
            // notes listener.
            this.mDirtyFlags = 512L;
        }
        w();
    }

    @Override
    public final boolean u(int i, int i2, Object obj) {
        // Takes an observer slot i and a field id i2: only i2 == 0 marks slot i dirty by setting
        // bit 1 << i (slot 5 sets 32) and returns true, while any other id or a slot above 7
        // returns false.
        switch (i) {
            case 0:
                zhb observable = (zhb) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                zhb observable2 = (zhb) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                zhb observable3 = (zhb) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            case 3:
                muc liveData = (muc) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            case 4:
                zhb observable4 = (zhb) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            case 5:
                zhb observable5 = (zhb) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                break;
            case 6:
                zhb observable6 = (zhb) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                break;
            case 7:
                zhb observable7 = (zhb) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
}
