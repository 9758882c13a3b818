/*
 * Abstract data-binding base for a bottom-sheet form. The constructor hands the root view and
 * binding component to BaseViewHolder2, then keeps eleven child views in final public fields.
 * Concrete subclasses supply setDetails and setViewModel, which take a VerificationViewModel and a
 * LoginViewModel.
 */
package unnamed;

import android.view.View;

/**
 * 底部表單資料綁定基類
 */
public abstract class BottomSheetFormBinding extends BaseViewHolder2 {
    
    public static final int DEFAULT_INDEX = 0;
    
    /**
     * These view references are assigned once in the constructor and never change afterwards, so
     * subclass binding code can use them directly.
     */
    public final android.widget.Button submitButton;
    public final android.widget.TextView titleText;
    public final android.widget.EditText amountInput;
    public final android.widget.EditText noteInput;
    public final android.widget.ImageView iconImage;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView statusText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView hintText;
    public final android.widget.TextView footerText;
    
    /**
     * Both model fields start null, and this class never assigns them itself.
     */
    public VerificationViewModel details;
    public LoginViewModel viewModel;
    
    public BottomSheetFormBinding(DataBindingComponent bindingComponent, View root,
                                   android.widget.Button submitButton, android.widget.TextView titleText,
                                   android.widget.EditText amountInput, android.widget.EditText noteInput,
                                   android.widget.ImageView iconImage, android.widget.ProgressBar progressBar,
                                   android.widget.TextView statusText, android.widget.TextView labelText,
                                   android.widget.TextView valueText, android.widget.TextView hintText,
                                   android.widget.TextView footerText) {
        // The super call must come first, so the views are stored only after the base is set up
        // with the root, the literal 10 and the component.
        super(root, 10, bindingComponent);
        
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
    
    public abstract void setDetails(VerificationViewModel details);
    public abstract void setViewModel(LoginViewModel viewModel);
}
