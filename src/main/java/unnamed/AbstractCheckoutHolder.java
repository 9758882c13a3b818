/*
 * Abstract data-binding holder for a checkout or dispute screen: it keeps final references to the
 * screen's views and a settable DisputeViewModel slot. Subclasses implement bindState to push a
 * view model into those views. The constructor hands the root view and binding component to
 * BaseViewHolder2 and then stores each view it receives, so the references are fixed for the
 * holder's life.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AbstractCheckoutHolder extends BaseViewHolder2 {

    /**
     * Assigned 0 in the static block below rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Not set by the constructor, so it stays null until a subclass or caller assigns it,
     * typically when bindState runs.
     */
    public DisputeViewModel state;

    public final Button submitButton;

    public final MaterialCheckBox agreeCheckBox;

    public final EditText inputField;

    public final LinearLayout container;

    public final ProgressBar loadingBar;

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractCheckoutHolder(DataBindingComponent bindingComponent, View rootView, Button submitButton, MaterialCheckBox agreeCheckBox, EditText inputField, LinearLayout container, ProgressBar loadingBar, MaterialToolbar toolbar, TextView titleText, TextView subtitleText, TextView priceText, TextView footerText) {
        super(rootView, 4, bindingComponent);
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.inputField = inputField;
        this.container = container;
        this.loadingBar = loadingBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.footerText = footerText;
    }

    /**
     * Each concrete binding decides how the given view model maps onto the stored views and
     * whether it stores it in state.
     */
    public abstract void bindState(DisputeViewModel stateVO);
}
