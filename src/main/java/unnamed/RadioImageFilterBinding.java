/*
 * Data-binding class that shows or hides parts of a multi-page layout by the page index held in a
 * WalletRecognizeViewModel. setViewModel, a change of the observed page LiveData and invalidateAll
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the
 * flags, reads the current page and applies visibilities to seven views. Higher flag bits are set
 * during that pass only to record which way each page test went. Field 0 links the page LiveData
 * to onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageButton;
import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageGroup;

public final class RadioImageFilterBinding extends RadioImageFilterBindingBase {

    /**
     * Maps view ids to slots 8 to 12 of the 13-slot bindings array filled by mapBindings; the
     * constructor reads all slots by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit 0: page index changed, bit 1: view model changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final HorizontalScrollView horizontalScrollView;

    static {
        sViewsWithIds.put(R.id.guideHeaderText, 8);
        sViewsWithIds.put(R.id.guideFirstOptionButton, 9);
        sViewsWithIds.put(R.id.guideSecondOptionButton, 10);
        sViewsWithIds.put(R.id.licenceGuideFooterText, 11);
        sViewsWithIds.put(R.id.check_box, 12);
    }

    public RadioImageFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RadioImageFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCheckBox) bindings[12], (ImageView) bindings[3], (LinearLayout) bindings[7],
                (RadioImageGroup) bindings[1], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[11]);
        RadioImageButton secondOptionButton = (RadioImageButton) bindings[10];
        RadioImageButton firstOptionButton = (RadioImageButton) bindings[9];
        // Binding tags are cleared from the mapped views.
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.horizontalScrollView = (HorizontalScrollView) bindings[2];
        this.horizontalScrollView.setTag(null);
        this.radioImageGroup.setTag(null);
        this.textView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings applies every visibility.
        invalidateAll();
    }

    @Override
    public final void setViewModel(WalletRecognizeViewModel viewModel) {
        this.viewModel = viewModel;
        // Set under the same lock executeBindings uses to take and clear the flags, so no bit is
        // lost between them.
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copied and reset under the lock, so a change arriving during this pass sets fresh bits
        // for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalletRecognizeViewModel viewModel = this.viewModel;
        // Bits 0 to 2 are the only inputs; any of them means the page must be read again.
        long pageFlags = dirtyFlags & 7L;
        int isPage2To5 = 1;
        int page2To5Visibility = View.VISIBLE;
        int page;
        int isPage4;
        int isPage2;
        int page1Visibility;
        if (pageFlags != 0L) {
            Integer missingPage = null;
            MutableLiveData<Integer> pageIndex;
            if (viewModel != null) {
                pageIndex = viewModel.getPageIndex();
            } else {
                pageIndex = null;
            }
            updateLiveDataRegistration(0, pageIndex);
            // A missing view model or a null value gives page 0, for which all seven views end up
            // GONE.
            page = safeUnbox(pageIndex != null ? pageIndex.getValue() : missingPage);
            int isPage1;
            if (page == 1) {
                isPage1 = 1;
            } else {
                isPage1 = 0;
            }
            if (page == 4) {
                isPage4 = 1;
            } else {
                isPage4 = 0;
            }
            if (page == 2) {
                isPage2 = 1;
            } else {
                isPage2 = 0;
            }
            if (pageFlags != 0L) {
                // Bits set from here on record which side of each page test was taken; later steps
                // read 0x800, 0x20 and 0x80000 to decide whether a second test is still needed.
                dirtyFlags |= isPage1 != 0 ? 16384L : 8192L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (isPage4 != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (isPage2 != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Page 1 alone shows linearLayout and radioImageGroup.
            if (isPage1 != 0) {
                page1Visibility = View.VISIBLE;
            } else {
                page1Visibility = View.GONE;
            }
        } else {
            page = 0;
            isPage4 = 0;
            isPage2 = 0;
            page1Visibility = View.VISIBLE;
        }
        int isPage2Or3;
        // 0x800 means the page is not 2, so this tests for page 3; the page-2 case is added below,
        // giving pages 2 and 3 for horizontalScrollView.
        if ((0x800L & dirtyFlags) != 0L && page == 3) {
            isPage2Or3 = 1;
        } else {
            isPage2Or3 = 0;
        }
        int isPage5;
        // 0x20 means the page is not 4; joined with isPage4 below, this gives pages 4 and 5 for
        // imageView.
        if ((dirtyFlags & 0x20L) != 0L && page == 5) {
            isPage5 = 1;
        } else {
            isPage5 = 0;
        }
        long rangeFlags = dirtyFlags & 7L;
        int page4Or5Visibility;
        int page2Or3Visibility;
        if (rangeFlags != 0L) {
            int isPage4Or5;
            if (isPage4 != 0) {
                isPage4Or5 = 1;
            } else {
                isPage4Or5 = isPage5;
            }
            if (isPage2 != 0) {
                isPage2Or3 = 1;
            }
            if (rangeFlags != 0L) {
                dirtyFlags |= isPage4Or5 != 0 ? 262144L : 131072L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= isPage2Or3 != 0 ? 65552L : 32776L;
            }
            page4Or5Visibility = isPage4Or5 != 0 ? View.VISIBLE : View.GONE;
            page2Or3Visibility = isPage2Or3 != 0 ? View.VISIBLE : View.GONE;
        } else {
            page4Or5Visibility = View.VISIBLE;
            isPage2Or3 = 0;
            page2Or3Visibility = View.VISIBLE;
        }
        long middleFlags = dirtyFlags & 7L;
        int page2To4Visibility;
        if (middleFlags != 0L) {
            // isPage4 is widened in place to mean page 2, 3 or 4; it drives thirdTextView and
            // feeds the pages-2-to-5 test below.
            if (isPage2Or3 != 0) {
                isPage4 = 1;
            }
            if (middleFlags != 0L) {
                dirtyFlags |= isPage4 != 0 ? 1049600L : 524800L;
            }
            page2To4Visibility = isPage4 != 0 ? View.VISIBLE : View.GONE;
        } else {
            isPage4 = 0;
            page2To4Visibility = View.VISIBLE;
        }
        // 0x80000 is set above when the widened test fails, so page 5 is tested again before the
        // final range test.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (page == 5) {
                isPage5 = 1;
            } else {
                isPage5 = 0;
            }
        }
        long lastFlags = dirtyFlags & 7L;
        // Pages 2 to 5 show textView and secondTextView; e.g. page 3 shows them, page 1 hides
        // them.
        if (lastFlags != 0L) {
            if (isPage4 == 0) {
                isPage2To5 = isPage5;
            }
            if (lastFlags != 0L) {
                dirtyFlags |= isPage2To5 != 0 ? 256L : 128L;
            }
            page2To5Visibility = isPage2To5 != 0 ? View.VISIBLE : View.GONE;
        }
        // Views change only when an input bit was set. Page 5 shows imageView, textView and
        // secondTextView and hides linearLayout, radioImageGroup, horizontalScrollView and
        // thirdTextView.
        if ((dirtyFlags & 7L) != 0L) {
            this.imageView.setVisibility(page4Or5Visibility);
            this.linearLayout.setVisibility(page1Visibility);
            this.horizontalScrollView.setVisibility(page2Or3Visibility);
            this.radioImageGroup.setVisibility(page1Visibility);
            this.textView.setVisibility(page2To5Visibility);
            this.secondTextView.setVisibility(page2To5Visibility);
            this.thirdTextView.setVisibility(page2To4Visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, leaving only the full-rebind bit.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the page LiveData, is observed; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangePageIndex((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageIndex(LiveData pageIndex, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData's value; it sets the page bit and
        // returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
