/*
 * Data binding for a dispute detail screen. It fills in the title, description, raised time,
 * processed time and processed result from the view model's dispute LiveData, and hides the
 * processed section when there is no processed time. Dirty bits in mDirtyFlags connect the calls:
 * bindState sets 4, a LiveData change sets 1 through u, and r sets 8. k clears the bits and
 * rebinds when any of them is set. Every read and write of the flags happens under the object's
 * lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralverex.popchillapp.data.models.order.dispute.DisputeDetails;

public final class DisputeDetailBinding extends BaseDetailHolder {
    /**
     * Maps 19 layout resource ids to view indices 7 to 25.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363899, 7);
        sViewsWithIds.put(2131362502, 8);
        sViewsWithIds.put(2131362139, 9);
        sViewsWithIds.put(2131364235, 10);
        sViewsWithIds.put(2131364337, 11);
        sViewsWithIds.put(2131364073, 12);
        sViewsWithIds.put(2131364222, 13);
        sViewsWithIds.put(2131364220, 14);
        sViewsWithIds.put(2131363568, 15);
        sViewsWithIds.put(2131363895, 16);
        sViewsWithIds.put(2131362440, 17);
        sViewsWithIds.put(2131363513, 18);
        sViewsWithIds.put(2131363512, 19);
        sViewsWithIds.put(2131364023, 20);
        sViewsWithIds.put(2131363031, 21);
        sViewsWithIds.put(2131364020, 22);
        sViewsWithIds.put(2131363032, 23);
        sViewsWithIds.put(2131364021, 24);
        sViewsWithIds.put(2131364022, 25);
    }

    @Override
    public void bindState(DisputeViewModel disputeViewModel) {
        this.state = disputeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Property id 140 is reported as changed before w is called.
        j(140);
        w();
    }

    @Override
    public void k() {
        long j;
        String raisedAt;
        String title;
        String processedResult;
        String processedAt = null;
        String description = null;
        int processedVisibility = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are taken and cleared under a single lock, so a change that arrives later
            // sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        DisputeViewModel disputeViewModel = this.state;
        // 13 is bits 1, 4 and 8: the LiveData changed, the view model was replaced, or a full
        // rebind was requested.
        long j2 = j & 13;
        if (j2 != 0) {
            muc<DisputeDetails> liveData = disputeViewModel != null ? disputeViewModel.disputeDetails : null;
            // Registers the LiveData as local field 0, so its changes come back through u and
            // onChangeState.
            B(0, liveData);
            DisputeDetails disputeDetails = liveData != null ? liveData.d() : null;
            if (disputeDetails != null) {
                raisedAt = disputeDetails.getRaisedAt();
                processedAt = disputeDetails.getProcessedAt();
                title = disputeDetails.getTitle();
                description = disputeDetails.getDescription();
                processedResult = disputeDetails.getProcessedResult();
            } else {
                raisedAt = null;
                processedResult = null;
                title = null;
            }
            // A null DisputeDetails also leaves processedAt null, so the section is hidden in that
            // case too.
            boolean notProcessed = processedAt == null;
            if (j2 != 0) {
                j |= notProcessed ? 32L : 16L;
            }
            if (notProcessed) {
                // 8 is View.GONE; in every other case the visibility stays 0, which is
                // View.VISIBLE.
                processedVisibility = 8;
            }
        } else {
            raisedAt = null;
            processedResult = null;
            title = null;
        }
        if ((j & 13) != 0) {
            this.processedSection.setVisibility(processedVisibility);
            TextBindingAdapter.setText(this.descriptionText, description);
            TextBindingAdapter.setText(this.processedAtText, processedAt);
            TextBindingAdapter.setText(this.processedResultText, processedResult);
            TextBindingAdapter.setText(this.raisedAtText, raisedAt);
            TextBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean p() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void r() {
        synchronized (this) {
            // The value is assigned, not combined, so only bit 8 remains, and that bit still
            // passes the 13 mask in k.
            this.mDirtyFlags = 8L;
        }
        w();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the dispute LiveData, is tracked; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeState((zhb) object, fieldId);
    }

    private boolean onChangeState(zhb liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public DisputeDetailBinding(px4 bindingComponent, View view, View view1, View view2, Group group, View view3, View view4, View view5, View view6, MaterialToolbar toolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(bindingComponent, view, view1, view2, group, view3, view4, view5, view6, toolbar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
    }
}
