/*
 * Data binding for a profile options layout whose sections follow one integer from the view
 * model's retry-count LiveData. setViewModel and changes to that LiveData set bits in dirtyFlags
 * and request a rebind; executeBindings takes and clears the bits under the lock, re-registers the
 * LiveData and sets the visibility of both view groups. Bit 1 is the LiveData, bit 2 the view
 * model and bit 4 a full invalidate, and only bit 4 fills the two labels.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageButton;
import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageGroup;

public final class ProfileOptionsBinding extends ProfileOptionsBindingBase {
    /**
     * Maps six layout view ids to slots 9 to 14 of the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Guarded by this; it is -1 during construction until invalidateAll narrows it to 4.
     */
    public long dirtyFlags;
    public final HorizontalScrollView scrollView;
    public final TextView startLabel;
    public final TextView endLabel;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.guideHeaderText, 9);
        VIEW_ID_MAP.put(R.id.guideFirstOptionButton, 10);
        VIEW_ID_MAP.put(R.id.guideSecondOptionButton, 11);
        VIEW_ID_MAP.put(R.id.guideTitleText, 12);
        VIEW_ID_MAP.put(R.id.guideFooterText, 13);
        VIEW_ID_MAP.put(R.id.check_box, 14);
    }

    public ProfileOptionsBinding(DataBindingComponent component, View root) {
        // The view array has 15 slots, and the constructor below reads each one of them.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, VIEW_ID_MAP));
    }

    private ProfileOptionsBinding(DataBindingComponent component, View root, Object[] allViews) {
        super(component, root, (MaterialCheckBox) allViews[14], (TextView) allViews[12], (LinearLayout) allViews[6], (RadioImageGroup) allViews[1], (TextView) allViews[9], (TextView) allViews[3], (TextView) allViews[4], (TextView) allViews[5], (TextView) allViews[13]);
        this.dirtyFlags = -1L;

        RadioImageButton radioImageButton = (RadioImageButton) allViews[11];
        RadioImageButton radioImageButton2 = (RadioImageButton) allViews[10];
        this.checkBox.setTag(null);

        ((NestedScrollView) allViews[0]).setTag(null);

        this.scrollView = (HorizontalScrollView) allViews[2];
        this.scrollView.setTag(null);

        this.startLabel = (TextView) allViews[7];
        this.startLabel.setTag(null);

        this.endLabel = (TextView) allViews[8];
        this.endLabel.setTag(null);

        this.hintText.setTag(null);

        this.container.setTag(null);

        this.radioGroup.setTag(null);

        this.descriptionText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(WalletRecognizeViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 2 lies inside mask 7, so the next rebind reads the new model's LiveData.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int retryVisibility;
        int newSessionVisibility;

        long flags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock keeps changes made during a rebind for
            // the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WalletRecognizeViewModel model = this.viewModel;

        long dataFlags = flags & 7L;
        if (dataFlags != 0L) {
            // A null model, a null LiveData or a null value registers or unboxes to nothing
            // useful: the state becomes 0, which hides both groups.
            LiveData<Integer> retryCount = model != null ? model.getRetryCount() : null;
            updateLiveDataRegistration(0, retryCount);

            int state = ViewDataBinding.safeUnbox(retryCount != null ? retryCount.getValue() : null);
            boolean isRetry = state == 2;
            boolean isNewSession = state == 1;

            if (dataFlags != 0L) {
                flags |= isRetry ? 64L : 32L;
            }
            if ((flags & 7L) != 0L) {
                flags |= isNewSession ? 16L : 8L;
            }

            // State 2 shows the scroll row, container, radio group and description, and state 1
            // shows the checkbox and hint. Any other state hides both groups.
            retryVisibility = isRetry ? View.VISIBLE : View.GONE;
            newSessionVisibility = isNewSession ? View.VISIBLE : View.GONE;
        } else {
            // This branch runs only when flags & 7 is 0, and the views below are set only when it
            // is not, so these values never reach a view.
            retryVisibility = View.VISIBLE;
            newSessionVisibility = View.VISIBLE;
        }

        if ((flags & 7L) != 0L) {
            this.checkBox.setVisibility(newSessionVisibility);
            this.scrollView.setVisibility(retryVisibility);
            this.hintText.setVisibility(newSessionVisibility);
            this.container.setVisibility(retryVisibility);
            this.radioGroup.setVisibility(retryVisibility);
            this.descriptionText.setVisibility(retryVisibility);
        }

        // Bit 4 comes only from invalidateAll and the constructor's -1, so the labels are filled
        // on the first rebind and after each full invalidate, not on data changes.
        if ((flags & 4L) != 0L) {
            TextViews.setHighlightedText(this.startLabel, this.startLabel.getResources().getString(2132018585));
            TextViews.setHighlightedText(this.endLabel, this.endLabel.getResources().getString(2132018586));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so bits set from another thread are seen.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; losing the earlier bits does no harm, because 4 lies in
            // mask 7 and also fills the labels.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only LiveData slot 0 with fieldId 0 sets bit 1, which triggers the visibility pass;
        // anything else returns false and leaves the flags untouched.
        if (localFieldId == 0) {
            LiveData observedData = (LiveData) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
