/*
 * Abstract data-binding holder that keeps references to a form's views (toolbar, title and
 * subtitle text, logo, input field, action button, divider and progress bar) plus a PairResult
 * state field; subclasses implement bindState to push that state into the views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FormViewBinding2 extends BaseViewHolder2 {

    // --- Static Fields ---
    public static final int DEFAULT_TYPE;

    // --- Form State ---
    public PairResult state;

    // --- Views ---
    public final Button actionButton;
    public final View divider;
    public final EditText inputField;
    public final ImageView logoImage;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        DEFAULT_TYPE = 0;
    }

    public FormViewBinding2(DataBindingComponent bindingComponent, View view, Button actionButton, View divider, EditText inputField, ImageView logoImage, ProgressBar progressBar, MaterialToolbar toolbar, TextView titleText, TextView subtitleText) {
        // The view, the constant 4 and the binding component go to BaseViewHolder2; the eight view
        // references are then stored unchanged.
        super(view, 4, bindingComponent);
        this.actionButton = actionButton;
        this.divider = divider;
        this.inputField = inputField;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so storing the value in state and updating the views is left to each subclass.
     */
    public abstract void bindState(PairResult state);
}
