/*
 * Copies a ProductPane's price, title, order number and cross-country flag into four text views,
 * and hides the order-number row when there is no number. setPane and invalidateAll only change
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later reads and clears
 * the flags under the same lock, then writes the views, so changes made in between are applied in
 * one pass. The constructor takes its views from the array that mapBindings fills, using
 * sViewsWithIds to place four of them by resource ID.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.sendbird.ProductPane;

/**
 * Binds a ProductPane to the pane views. Dirty bit 1 means the pane changed and bit 2 means a full
 * rebind was requested; executeBindings() acts on either (mask 3).
 */
public final class ProductPaneBinding extends ProductPaneBindingBase {

    /**
     * Maps four view IDs to array indices 5 to 8. These indices must match the casts in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final TextView crossCountryText;

    public ProductPaneBinding(DataBindingComponent dataBindingComponent, View root) {
        // The array has 9 slots, indices 0 to 8.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProductPaneBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, ((ShapeableImageView) bindings[6]), ((ConstraintLayout) bindings[5]), ((View) bindings[7]), ((TextView) bindings[8]), ((TextView) bindings[1]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[2]));
        // All bits start set; invalidateAll() at the end of the constructor then replaces them with bit 2
        // alone.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The view at index 4 is held in this class instead of the base class.
        TextView tmp_var = (TextView) bindings[4];
        this.crossCountryText = tmp_var;
        tmp_var.setTag(null);
        this.orderNoText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparse_arr = new SparseIntArray();
        sViewsWithIds = sparse_arr;
        sparse_arr.put(R.id.productPaneLayout, 5);
        sparse_arr.put(R.id.product_image, 6);
        sparse_arr.put(R.id.productPaneDivider, 7);
        sparse_arr.put(R.id.productPaneActionText, 8);
    }

    @Override
    public final void setPane(ProductPane pane) {
        this.pane = pane;
        // The flag is set under the same lock that executeBindings() uses to read and clear the flags, so the
        // update cannot be lost.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(90);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String priceDisplay = null;
        boolean cross_country_val = false;
        int visibility_val = View.VISIBLE;
        String orderNo_val = null;
        String title_val = null;
        ProductPane tmp_data = this.pane;
        String text_val = null;
        String text = null;
        boolean hideOrderNo = false;
        // A null pane leaves price, title and order number null and the cross-country flag false,
        // but the views are still written below.
        if ((mDirtyFlags & 3L) != 0L) {
            if (tmp_data != null) {
                priceDisplay = tmp_data.getPriceDisplay();
                cross_country_val = tmp_data.getCrossCountryTextDisplay();
                title_val = tmp_data.getTitle();
                orderNo_val = tmp_data.getOrderNo();
            }

            // getString runs even when orderNo_val is null, so orderNoText still gets formatted
            // text, but the row is then hidden below.
            text_val = this.orderNoText.getResources().getString(2132018469, orderNo_val);
            if (orderNo_val == null) {
                hideOrderNo = true;
            }

            if ((mDirtyFlags & 3L) != 0L) {
                if (cross_country_val) {
                    mDirtyFlags |= 32L;
                } else {
                    mDirtyFlags |= 16L;
                }
            }

            if ((mDirtyFlags & 3L) != 0L) {
                if (hideOrderNo) {
                    mDirtyFlags |= 8L;
                } else {
                    mDirtyFlags |= 4L;
                }
            }

            // With a null pane cross_country_val stays false, so the second string is shown.
            if (cross_country_val) {
                text = this.crossCountryText.getResources().getString(2132018513);
            } else {
                text = this.crossCountryText.getResources().getString(2132018567);
            }

            if (hideOrderNo) {
                // GONE, so a missing order number takes the row out of layout instead of leaving an
                // empty gap.
                visibility_val = View.GONE;
            }
        }

        // Only a call with neither bit 1 nor bit 2 set returns here, leaving every view as it was.
        if ((mDirtyFlags & 3L) == 0L) {
            return;
        }

        // All four texts are written on each pass. With a null pane, price and title receive null.
        TextViews.setText(this.crossCountryText, text);
        TextViews.setText(this.orderNoText, text_val);
        this.orderNoText.setVisibility(visibility_val);
        TextViews.setText(this.priceText, priceDisplay);
        TextViews.setText(this.titleText, title_val);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setPane or invalidateAll call until the next executeBindings clears
            // the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending bit 1. Since mask 3 treats bits 1 and 2
            // alike, the next executeBindings still rebinds everything.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no field change ever marks it dirty.
        return false;
    }
}
