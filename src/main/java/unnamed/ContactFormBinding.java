/*
 * Data-binding class for a contact row layout that binds no model: executeBindings writes empty
 * text and a zero signed amount into its views and attaches a click listener to the root. Changes
 * are tracked in dirtyFlags, which invalidateAll sets to 8. executeBindings reads and clears the
 * flags under the object's lock before it touches any view, so hasPendingBindings reports true
 * until a rebind has run.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.ralverex.popchillapp.R;

public final class ContactFormBinding extends ContactFormBindingBase implements ClickListener.ClickHandler {
    public final ClickListener clickListener;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Maps the layout ids of views without binding tags to slots 6 to 10 of the array that
     * mapBindings returns, while slots 0 to 5 hold the root and the five text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.outerGuideline, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }


    public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[10], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        Barrier barrier = (Barrier) bindings[8];
        Guideline innerGuideline = (Guideline) bindings[7];
        Guideline outerGuideline = (Guideline) bindings[6];
        ImageView icon = (ImageView) bindings[9];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to locate the views.
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.noteText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Must exist before the first executeBindings, which attaches it to the root whenever bit
        // 8 is set.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {}

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Bits 1, 4 and 8 each call for the amount view to be reset.
        long amountDirty = dirty & 13;
        if ((dirty & 8) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }

        // Without bit 4 or 8 only the amount may need work: dirty 1 rewrites just the amount and
        // returns, while dirty 8 from invalidateAll falls through and resets every view.
        if ((dirty & 12) == 0) {
            if (amountDirty != 0) {
                TextViews.setSignedAmount(amountText, 0, true, null);
            }
            return;
        }
        TextViews.setText(headerText, null);
        TextViews.setText(nameText, null);
        // The row binds no data, so the remaining views get empty values too.
        TextViews.setText(statusText, null);
        TextViews.setText(noteText, null);
        TextViews.setSignedAmount(amountText, 0, true, null);
    }
}
