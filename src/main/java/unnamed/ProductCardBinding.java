/*
 * Data binding for a product card layout that maps 24 views, casts most of them into the base
 * class fields, and pushes fixed texts, colors, visibilities and two click listeners into them. A
 * long bit mask of dirty flags, guarded by the binding's own lock, records pending work.
 * invalidateAll sets bit 16 and requests a rebind, and executeBindings takes and clears the mask
 * before it updates each view group whose bits are set.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProductCardBinding extends ViewDataBindingBase4 implements ClickListener.ClickHandler {
    /**
     * Maps view ids to slots 16 through 23 of the 24-slot array built by mapBindings; those slots
     * hold barriers, an image and a text view that the constructor reads only into locals.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 16.
     */
    public long dirtyFlags = -1L;
    public final Group firstGroup;
    public final Group secondGroup;
    public final ClickListener clickListenerFirst;
    public final ClickListener clickListenerSecond;

    static {
        viewIdIndices.put(2131362819, 16);
        viewIdIndices.put(2131362503, 17);
        viewIdIndices.put(2131362491, 18);
        viewIdIndices.put(2131362496, 19);
        viewIdIndices.put(2131362135, 20);
        viewIdIndices.put(2131362134, 21);
        viewIdIndices.put(2131362473, 22);
        viewIdIndices.put(2131364182, 23);
    }

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 24-slot view array that the private constructor unpacks by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdIndices));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[14], (View) bindings[22], (View) bindings[18], (View) bindings[19], (View) bindings[17], (ShapeableImageView) bindings[3], (ImageView) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[5]);
        Barrier barrier = (Barrier) bindings[21];
        Barrier barrier2 = (Barrier) bindings[20];
        ImageView imageView = (ImageView) bindings[16];
        TextView textView = (TextView) bindings[23];
        // Clearing each bound view's tag removes the binding layout tag once the view has been
        // mapped.
        actionButton.setTag(null);
        coverImageView.setTag(null);
        badgeImageView.setTag(null);
        cardLayout.setTag(null);
        firstGroup = (Group) bindings[1];
        firstGroup.setTag(null);
        secondGroup = (Group) bindings[2];
        secondGroup.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        priceView.setTag(null);
        countView.setTag(null);
        statusView.setTag(null);
        nameView.setTag(null);
        descriptionView.setTag(null);
        dateView.setTag(null);
        tagView.setTag(null);
        noteView.setTag(null);
        setRootTag(root);
        // The second argument is the callback id each listener reports: 2 for the action button
        // and 1 for the card layout.
        clickListenerFirst = new ClickListener(this, 2);
        clickListenerSecond = new ClickListener(this, 1);
        // Must run last, after every field is assigned, because it requests a rebind that reads
        // those fields.
        invalidateAll();
    }

    @Override
    public final boolean onFieldValueChanged(int viewIndex, int fieldId, Object variable) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void onViewStateChanged(int callbackId) {
    }

    @Override
    public final void executeBindings() {
        long flags;
        int textColor;
        String countText;
        int tagVisibility;
        int groupVisibility;

        synchronized (this) {
            // The mask is copied and cleared under the lock, so invalidations that arrive during
            // the view updates are kept for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Mask 18 is bits 16 and 2; after invalidateAll the flags are 16, and 16 & 18 = 16, so
        // this block runs, as do the 20 and 24 blocks below.
        if ((flags & 18) != 0) {
            if ((flags & 18) != 0) {
                flags |= 32;
            }

            // TextUtils.isEmpty(null) returns true, so groupVisibility becomes View.GONE and the
            // first group is hidden.
            boolean isEmpty = TextUtils.isEmpty(null);
            textColor = ViewDataBinding.getColorFromResource(2131100540, statusView);
            // The count text is the formatted string resource with 0 as its argument.
            countText = countView.getResources().getString(2132018666, 0L);

            if ((flags & 18) != 0) {
                if (isEmpty) {
                    flags |= 65536;
                } else {
                    flags |= 32768;
                }
            }

            tagVisibility = View.GONE;
            groupVisibility = isEmpty ? View.GONE : View.VISIBLE;

            if ((flags & 18) != 0) {
                flags |= 1024;
            }

            if ((flags & 18) != 0) {
                flags |= 256;
            }

            if ((flags & 18) != 0) {
                flags |= 8192;
            }
        } else {
            // These defaults are never applied, because every view update that reads them is
            // guarded by the same mask 18.
            groupVisibility = 0;
            textColor = 0;
            tagVisibility = 0;
            countText = null;
        }

        String subtitleText = null;
        if ((flags & 20) != 0) {
            if ((flags & 20) != 0) {
                flags |= 131072;
            }
            subtitleText = subtitleView.getResources().getString(2132018665);
        }

        if ((flags & 24) != 0) {
            if ((flags & 24) != 0) {
                flags |= 2048;
            }
        }

        // Bit 16 is set only by invalidateAll, so the click listeners are attached on full rebinds
        // only.
        if ((flags & 16) != 0) {
            actionButton.setOnClickListener(clickListenerFirst);
            cardLayout.setOnClickListener(clickListenerSecond);
        }

        if ((flags & 18) != 0) {
            TextViews.bindImage(coverImageView, null);
            TextViews.bindIcon(badgeImageView, null);
            firstGroup.setVisibility(groupVisibility);
            TextViews.bindTexts(titleView, null, null);
            TextViews.bindStyledText(priceView, 0, false, null);
            TextViewBindingAdapter.setText(countView, countText);
            TextViewBindingAdapter.setText(statusView, null);
            statusView.setTextColor(textColor);
            TextViewBindingAdapter.setText(nameView, null);
            TextViewBindingAdapter.setText(descriptionView, null);
            TextViewBindingAdapter.setText(dateView, null);
            tagView.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(noteView, null);
        }

        if ((flags & 24) != 0) {
            // 0 is View.VISIBLE, so the second group is shown.
            secondGroup.setVisibility(0);
        }

        if ((flags & 20) != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a partial invalidation, counts as pending work.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16 instead of OR-ing it in, which drops any other pending bits; bit 16 alone
            // already makes every update block in executeBindings run.
            dirtyFlags = 16L;
        }
        // Called outside the lock, after the flags are set, so the rebind sees the new mask.
        requestRebind();
    }
}
