/*
 * Data binding for a screen that shows either a loading view or a content view, based on the view
 * model's isLoading LiveData. Setting the view model or a change in that LiveData sets bits in
 * mDirtyFlags and leads to executeBindings. executeBindings takes and clears the flags under the
 * lock and makes exactly one of the two views visible.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.ralverex.popchillapp.R;

public final class ScreenBindingImpl extends HomeScreenBindingBase {
    public long mDirtyFlags;
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    // Maps view IDs to their binding indices.
    static {
        viewIndexById.put(R.id.user_rating_progress, 3);
        viewIndexById.put(R.id.app_bar, 4);
        viewIndexById.put(R.id.homeTextView, 5);
        viewIndexById.put(R.id.homeOtherFrame, 6);
        viewIndexById.put(R.id.homeImageButton, 7);
        viewIndexById.put(R.id.homeFrameLayout, 8);
        viewIndexById.put(R.id.swipe_refresh_layout, 9);
        viewIndexById.put(R.id.homeHeaderScroll, 10);
        viewIndexById.put(R.id.homeStickyLayout, 11);
        viewIndexById.put(R.id.homeRecyclerView, 12);
        viewIndexById.put(R.id.tab_layout, 13);
        viewIndexById.put(R.id.view_pager, 14);
    }

    public ScreenBindingImpl(DataBindingComponent bindingComponent, View view, FrameLayout layout, 
                             ImageView imageView, ImageButton imageButton, CoordinatorLayout coordinatorLayout, 
                             RecyclerView recyclerView, ProgressBar progressBar, TextView textView) {
        super(bindingComponent, view, layout, imageView, imageButton, coordinatorLayout, recyclerView, progressBar, textView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset under the lock so changes arriving during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingVisibility = View.VISIBLE;
        int contentVisibility = View.VISIBLE;
        HomeViewModel viewModel = this.viewModel;
        boolean isLoading = false;
        // Bits 1 (LiveData changed), 2 (view model set) and 4 (invalidate all) each require
        // re-reading isLoading; 7 is their union.
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData<Boolean> isLoading14 = null;
            if (viewModel != null) {
                isLoading14 = viewModel.isLoading();
            }
            // Registers local field 0 to observe this LiveData, or drops the registration when it
            // is null; changes then arrive through onFieldChange.
            updateLiveDataRegistration(0, isLoading14);
            // A missing view model or LiveData passes null here.
            isLoading = safeUnbox(isLoading14 != null ? isLoading14.getValue() : null);
            if ((dirtyFlags & 7) != 0) {
                // These extra bits record which branch was taken and are not read again in this
                // method.
                dirtyFlags |= (isLoading) ? 80 : 40;
            }
            // For example, isLoading true gives content GONE and loading VISIBLE, and false gives
            // the reverse.
            contentVisibility = (isLoading) ? View.GONE : View.VISIBLE;
            loadingVisibility = (!isLoading) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 7) != 0) {
            contentView.setVisibility(contentVisibility);
            loadingView.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for executeBindings to redo every binding.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only a change to local field 0 with field ID 0 marks the binding dirty; anything else
        // returns false.
        if (localFieldId != 0) return false;
        LiveData liveData = (LiveData) observable;
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read isLoading from the new view model.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }
}
