/*
 * Data-binding class for a product filter view. It keeps a bit mask of which ListProductViewModel
 * values changed, and executeBindings re-reads only those values into the brand, category,
 * condition and size labels, the profit container's visibility and the search input. Each LiveData
 * is registered in a numbered slot, and onFieldChange maps a slot back to its bit. setViewModel
 * marks every value stale, and invalidateAll also attaches the search text watcher. Flag writes
 * and the read-and-clear in executeBindings lock on the binding itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.ralverex.popchillapp.data.models.CategoryDisplay;
import com.ralverex.popchillapp.data.models.product.BrandDisplay;
import com.ralverex.popchillapp.data.models.product.Condition;
import com.ralverex.popchillapp.data.models.product.Size;

public final class ProductFilterBinding extends BaseDataBinding {
    /**
     * Filled once when the class loads; SparseIntArray keeps its int keys sorted for binary-search
     * lookup.
     */
    public static final SparseIntArray VIEW_ID_INDEX;

    static {
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(2131363146, 7);
        VIEW_ID_INDEX.put(2131362469, 8);
        VIEW_ID_INDEX.put(2131363145, 9);
        VIEW_ID_INDEX.put(2131362468, 10);
        VIEW_ID_INDEX.put(2131363147, 11);
        VIEW_ID_INDEX.put(2131362470, 12);
        VIEW_ID_INDEX.put(2131363148, 13);
        VIEW_ID_INDEX.put(2131362497, 14);
        VIEW_ID_INDEX.put(2131363073, 15);
        VIEW_ID_INDEX.put(2131364065, 16);
        VIEW_ID_INDEX.put(2131364064, 17);
    }

    /**
     * Bit 1 is brand, 2 category, 4 condition, 8 profit visibility, 16 size, 32 notes, 64 a
     * replaced view model and 128 a full rebind. Every mask in executeBindings includes 64 and
     * 128, so either of those refreshes all values.
     */
    public long dirtyFlags;

    public ProductFilterBinding(DataBindingComponent bindingComponent, View root, View view1, View view2, View view3, View view4, EditText editText, Group group, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
                                LinearLayout linearLayout4, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, view1, view2, view3, view4, editText, group, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView1, textView2, textView3, textView4);
    }

    /**
     * Attached to the search input only on a full rebind, when bit 128 is set.
     */
    public SearchTextListener searchListener;

    @Override
    public final void setViewModel(ListProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 64 is part of every value mask, so a new view model causes all six LiveData to
            // be re-read and re-registered.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(140);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change flagged while binding runs sets a
            // fresh bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ListProductViewModel viewModel = this.viewModel;
        String searchText = null;
        int visibility = 0;
        String sizeName = null;
        String conditionName = null;
        String categoryName = null;
        String brandName = null;

        // 255 covers bits 1 through 128, so when no bit is dirty the whole read phase is skipped.
        if ((255 & flags) != 0) {
            // 193 is 128 + 64 + 1, so brand is re-read when its own bit, a new view model or a
            // full rebind is flagged.
            if ((193 & flags) != 0) {
                SelectionLiveData brand = null;
                if (viewModel != null) {
                    brand = viewModel.selectedBrand;
                }
                // Slot 0 is the localFieldId that onFieldChange maps back to the brand bit.
                this.updateLiveDataRegistration(0, brand);
                BrandDisplay brandDisplay = null;
                if (brand != null) {
                    brandDisplay = (BrandDisplay) brand.getValue();
                }
                if (brandDisplay != null) {
                    brandName = brandDisplay.getName();
                }
            }
            if ((194 & flags) != 0) {
                TypedLiveData<CategoryDisplay> category = null;
                if (viewModel != null) {
                    category = viewModel.category;
                }
                this.updateLiveDataRegistration(1, category);
                CategoryDisplay categoryDisplay = null;
                if (category != null) {
                    categoryDisplay = category.getValue();
                }
                if (categoryDisplay != null) {
                    categoryName = categoryDisplay.getName();
                }
            }
            if ((196 & flags) != 0) {
                SelectionLiveData condition = null;
                if (viewModel != null) {
                    condition = viewModel.selectedCondition;
                }
                this.updateLiveDataRegistration(2, condition);
                Condition conditionState = null;
                if (condition != null) {
                    conditionState = (Condition) condition.getValue();
                }
                if (conditionState != null) {
                    conditionName = conditionState.getDisplayName();
                }
            }
            if ((200 & flags) != 0) {
                TypedLiveData<Boolean> isProfitVisible = null;
                if (viewModel != null) {
                    isProfitVisible = viewModel.isProfitVisible;
                }
                this.updateLiveDataRegistration(3, isProfitVisible);
                // A true value makes the container VISIBLE; anything else makes it GONE.
                boolean visible = BindingUtils.safeUnbox(isProfitVisible != null ? isProfitVisible.getValue() : null);
                if ((200 & flags) != 0) {
                    if (visible) {
                        flags |= 512;
                    } else {
                        flags |= 256;
                    }
                }
                visibility = (visible) ? View.VISIBLE : View.GONE;
            }
            if ((208 & flags) != 0) {
                TypedLiveData<Size> selectedSize = null;
                if (viewModel != null) {
                    selectedSize = viewModel.selectedSize;
                }
                this.updateLiveDataRegistration(4, selectedSize);
                Size size = null;
                if (selectedSize != null) {
                    size = selectedSize.getValue();
                }
                if (size != null) {
                    sizeName = size.getName();
                }
            }
            if ((224 & flags) != 0) {
                TypedLiveData<String> notes = null;
                if (viewModel != null) {
                    notes = viewModel.notes;
                }
                this.updateLiveDataRegistration(5, notes);
                if (notes != null) {
                    searchText = notes.getValue();
                }
            }
        }
        if ((224 & flags) != 0) {
            // 224 is 128 + 64 + 32, so the search text is pushed only when notes, the view model
            // or everything changed.
            TextBindingAdapter.setText(this.searchInput, searchText);
        }
        if ((128 & flags) != 0) {
            // Only bit 128 attaches the watcher, so setViewModel alone does not attach it again.
            TextBindingAdapter.setTextWatcher(this.searchInput, null, this.searchListener);
        }
        if ((200 & flags) != 0) {
            this.profitContainer.setVisibility(visibility);
        }
        if ((193 & flags) != 0) {
            CategoryBindings.setLabel(this.brandLabel, brandName);
        }
        if ((194 & flags) != 0) {
            CategoryBindings.setLabel(this.categoryLabel, categoryName);
        }
        if ((196 & flags) != 0) {
            CategoryBindings.setLabel(this.conditionLabel, conditionName);
        }
        if ((208 & flags) != 0) {
            CategoryBindings.setLabel(this.sizeLabel, sizeName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 128 is part of every mask and so
            // refreshes every value.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 brand, 1 category, 2
        // condition, 3 profit visibility, 4 size, 5 notes.
        switch (localFieldId) {
            default:
                return false;
            case 5:
                return this.onChangeViewModelNotes((TypedLiveData) obj, fieldId);
            case 4:
                return this.onChangeViewModelSelectedSize((MutableLiveData2) obj, fieldId);
            case 3:
                return this.onChangeViewModelIsProfitVisible((MutableLiveData2) obj, fieldId);
            case 2:
                return this.onChangeViewModelSelectedCondition((MutableLiveData2) obj, fieldId);
            case 1:
                return this.onChangeViewModelCategory((MutableLiveData2) obj, fieldId);
            case 0:
                return this.onChangeViewModelSelectedBrand((MutableLiveData2) obj, fieldId);
        }
    }

    /**
     * Sets bit 1 and returns true only when fieldId is 0; any other fieldId is ignored and returns
     * false. The handlers below follow the same pattern with bits 2, 4, 8, 16 and 32.
     */
    private boolean onChangeViewModelSelectedBrand(MutableLiveData2 observable, int index) {
        boolean dirty;
        if (index == 0) {
            dirty = true;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return dirty;
        }
        return false;
    }

    private boolean onChangeViewModelCategory(MutableLiveData2 observable, int index) {
        boolean dirty;
        if (index == 0) {
            dirty = true;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return dirty;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedCondition(MutableLiveData2 observable, int index) {
        boolean dirty;
        if (index == 0) {
            dirty = true;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return dirty;
        }
        return false;
    }

    private boolean onChangeViewModelIsProfitVisible(MutableLiveData2 observable, int index) {
        boolean dirty;
        if (index == 0) {
            dirty = true;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return dirty;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedSize(MutableLiveData2 observable, int index) {
        boolean dirty;
        if (index == 0) {
            dirty = true;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return dirty;
        }
        return false;
    }

    /**
     * Example: a new notes value arrives in slot 5 and this handler sets bit 32. The next
     * executeBindings then matches only mask 224, so only the search input's text is set.
     */
    private boolean onChangeViewModelNotes(TypedLiveData observable, int index) {
        boolean dirty;
        if (index == 0) {
            dirty = true;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return dirty;
        }
        return false;
    }
}
