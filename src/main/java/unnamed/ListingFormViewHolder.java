/*
 * Abstract data-binding holder for a listing form layout: the constructor stores every view passed
 * in, plus a BottomSheetViewModel, into final fields, and subclasses implement bindState to apply
 * a ProductFilterViewModel to those views. Only pendingState can change after construction.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralverex.popchillapp.ui.common.widgets.priceinput.PriceInputView;

public abstract class ListingFormViewHolder extends BaseViewHolder2 {

    /**
     * References are assigned once in the constructor and are final, so subclasses can read these
     * views but cannot replace them.
     */
    public final Button submitButton;
    public final View sizeContainer;
    public final View categoryContainer;
    public final View brandContainer;
    public final View conditionContainer;
    public final PriceInputView priceInput;
    public final PriceInputView shippingPriceInput;
    public final View footerView;
    /**
     * The only non-view value among the fields set by the constructor.
     */
    public final BottomSheetViewModel bottomSheetViewModel;
    public final ImageView closeIcon;
    public final ImageView infoIcon;

    /**
     * Container fields keep the concrete layout types received by the constructor, so callers can
     * use type-specific APIs without casting.
     */
    public final LinearLayout chipContainer;
    public final FrameLayout loadingOverlay;
    public final FrameLayout emptyStateContainer;
    public final ConstraintLayout errorContainer;
    public final FrameLayout contentContainer;

    public final RecyclerView filterList;
    public final CircularProgressIndicator progressIndicator;
    public final SwitchMaterial freeShippingSwitch;

    /**
     * All seven text views are typed TextView, so any TextView subclass the caller supplies is
     * accepted.
     */
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView hintView;
    public final TextView labelView;
    public final TextView summaryView;
    public final TextView counterView;
    public final LinearLayout footerContainer;
    /**
     * The only mutable instance field; this class never assigns it, so it stays null until
     * something outside sets it.
     */
    public ProductFilterViewModel pendingState;
    /**
     * Always 0, set in the static initializer and not read by this class.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Arguments map one to one onto the fields in declaration order; nothing is checked, so a null
     * argument is stored as null.
     */
    public ListingFormViewHolder(DataBindingComponent bindingComponent, View view, Button submitButton, View sizeContainer,
            View categoryContainer, View brandContainer, View conditionContainer, PriceInputView priceInput,
            PriceInputView shippingPriceInput, View footerView,
            BottomSheetViewModel bottomSheetViewModel, ImageView closeIcon,
            ImageView infoIcon, LinearLayout chipContainer, FrameLayout loadingOverlay,
            FrameLayout emptyStateContainer, ConstraintLayout errorContainer, FrameLayout contentContainer,
            RecyclerView filterList,
            CircularProgressIndicator progressIndicator, SwitchMaterial freeShippingSwitch,
            TextView titleView, TextView subtitleView,
            TextView valueView, TextView hintView,
            TextView labelView, TextView summaryView,
            TextView counterView, LinearLayout footerContainer) {
        // The 4 is passed unchanged to BaseViewHolder2 together with the root view and the binding
        // component.
        super(view, 4, bindingComponent);
        this.submitButton = submitButton;
        this.sizeContainer = sizeContainer;
        this.categoryContainer = categoryContainer;
        this.brandContainer = brandContainer;
        this.conditionContainer = conditionContainer;
        this.priceInput = priceInput;
        this.shippingPriceInput = shippingPriceInput;
        this.footerView = footerView;
        this.bottomSheetViewModel = bottomSheetViewModel;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.chipContainer = chipContainer;
        this.loadingOverlay = loadingOverlay;
        this.emptyStateContainer = emptyStateContainer;
        this.errorContainer = errorContainer;
        this.contentContainer = contentContainer;
        this.filterList = filterList;
        this.progressIndicator = progressIndicator;
        this.freeShippingSwitch = freeShippingSwitch;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.labelView = labelView;
        this.summaryView = summaryView;
        this.counterView = counterView;
        this.footerContainer = footerContainer;
    }

    /**
     * Subclasses apply the given state to the stored views; this class never calls it itself.
     */
    public abstract void bindState(ProductFilterViewModel productFilterViewModelState);
}
