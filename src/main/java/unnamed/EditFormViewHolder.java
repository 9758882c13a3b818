/*
 * Abstract data-binding holder for a single-input form: the constructor keeps the title, submit
 * button, container, input field, progress bar, toolbar and three further text views, and passes
 * the root view and component to the base class. The view model is not fixed at construction;
 * subclasses take it through bindViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class EditFormViewHolder extends BaseViewHolder2 {
    public static final int DEFAULT_MODE = 0;
    /**
     * Not set by the constructor and not final, so it stays null until something assigns it.
     */
    public ResetPasswordViewModel stateModel;
    public final TextView titleText;
    public final Button submitButton;
    public final View container;
    public final EditText inputField;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView counterText;

    public EditFormViewHolder(DataBindingComponent dataBindingComponent, View view, TextView textView, Button button, View container, EditText editText, ProgressBar progressBar, MaterialToolbar materialToolbar, TextView textView2, TextView textView3, TextView textView4) {
        super(view, 6, dataBindingComponent);
        this.titleText = textView;
        this.submitButton = button;
        this.container = container;
        this.inputField = editText;
        this.progressBar = progressBar;
        this.toolbar = materialToolbar;
        this.hintText = textView2;
        this.errorText = textView3;
        this.counterText = textView4;
    }

    /**
     * Implementations receive the model to bind; nothing in this class calls it.
     */
    public abstract void bindViewModel(ResetPasswordViewModel resetPasswordViewModel);
}
