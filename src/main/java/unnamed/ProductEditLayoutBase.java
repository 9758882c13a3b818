/*
 * Abstract binding base for a product edit screen. It forwards the root view, the constant 8 and
 * the binding component to BaseViewHolder2, stores each bound view in a public final field, and
 * leaves bindUiState to subclasses. viewModel is the only field that can change after
 * construction, and nothing in this class writes to it.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralverex.popchillapp.ui.common.widgets.priceinput.PriceInputView;

public abstract class ProductEditLayoutBase extends BaseViewHolder2 {
    /**
     * Assigned 0 once in the static initializer when the class loads.
     */
    public static final int DEFAULT_VALUE;
    public final Button primaryButton;
    public final View headerView;
    /**
     * priceInput and shippingInput share the PriceInputView type. Only their position in the
     * constructor tells them apart, just as for the image, frame, indicator and switch pairs.
     */
    public final PriceInputView priceInput;
    public final PriceInputView shippingInput;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout photoRow;
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final ConstraintLayout constraintContainer;
    public final LinearLayout linearContainer;
    public final FrameLayout frameThird;
    /**
     * recyclerView, the two circular indicators and the linear indicator are kept side by side.
     * progressIndicator and loadingIndicator have the same type and must not be swapped.
     */
    public final RecyclerView recyclerView;
    public final CircularProgressIndicator progressIndicator;
    public final LinearProgressIndicator linearProgressIndicator;
    public final CircularProgressIndicator loadingIndicator;
    public final ScrollView scrollView;
    public final SwitchMaterial firstSwitch;
    public final SwitchMaterial secondSwitch;
    public final MaterialToolbar toolbar;
    /**
     * The eight TextView fields from titleText to notesText are told apart only by their order in
     * the constructor.
     */
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView priceText;
    public final TextView shippingText;
    public final TextView brandText;
    public final TextView sizeText;
    public final TextView conditionText;
    public final TextView notesText;
    public final View footer;
    public final LinearLayout bottomRow;
    public final View spacerOne;
    public final View spacerTwo;

    /**
     * Public and mutable with no default, so it is null until a subclass or caller assigns it.
     */
    public ListProductViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes 32 views after the component and root, in the same order the fields are declared. A
     * call site that swaps two arguments of the same type compiles fine and binds the wrong view.
     */
    public ProductEditLayoutBase(DataBindingComponent component, View rootView,
                                 Button primaryButton,
                                 View headerView,
                                 PriceInputView priceInput,
                                 PriceInputView shippingInput,
                                 ImageView firstImage,
                                 ImageView secondImage,
                                 LinearLayout photoRow,
                                 FrameLayout frameFirst,
                                 FrameLayout frameSecond,
                                 ConstraintLayout constraintContainer,
                                 LinearLayout linearContainer,
                                 FrameLayout frameThird,
                                 RecyclerView recyclerView,
                                 CircularProgressIndicator progressIndicator,
                                 LinearProgressIndicator linearProgressIndicator,
                                 CircularProgressIndicator loadingIndicator,
                                 ScrollView scrollView,
                                 SwitchMaterial firstSwitch,
                                 SwitchMaterial secondSwitch,
                                 MaterialToolbar toolbar,
                                 TextView titleText,
                                 TextView descriptionText,
                                 TextView priceText,
                                 TextView shippingText,
                                 TextView brandText,
                                 TextView sizeText,
                                 TextView conditionText,
                                 TextView notesText,
                                 View footer,
                                 LinearLayout bottomRow,
                                 View spacerOne,
                                 View spacerTwo) {
        // The super call runs before any field is set, and 8 is forwarded unchanged to
        // BaseViewHolder2.
        super(rootView, 8, component);
        this.primaryButton = primaryButton;
        this.headerView = headerView;
        this.priceInput = priceInput;
        this.shippingInput = shippingInput;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.photoRow = photoRow;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.constraintContainer = constraintContainer;
        this.linearContainer = linearContainer;
        this.frameThird = frameThird;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.linearProgressIndicator = linearProgressIndicator;
        this.loadingIndicator = loadingIndicator;
        this.scrollView = scrollView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.shippingText = shippingText;
        this.brandText = brandText;
        this.sizeText = sizeText;
        this.conditionText = conditionText;
        this.notesText = notesText;
        this.footer = footer;
        this.bottomRow = bottomRow;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
    }

    /**
     * Receives the view model as its argument; whether it also stores that model in viewModel is
     * left to each subclass.
     */
    public abstract void bindUiState(ListProductViewModel uiState);
}
