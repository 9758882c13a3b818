/*
 * Abstract data-binding holder for a form layout. It keeps references to a button, a text input,
 * an icon, a progress bar and two text views, plus the bound LoginViewModel and
 * ProductStatusViewModel. Subclasses implement bindItem and bindState for those two variables. The
 * constructor passes the root view, the value 5 and the binding component to x7m.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class FormViewHolder extends x7m {
    public abstract void bindItem(LoginViewModel item);

    public abstract void bindState(ProductStatusViewModel state);

    public final Button button;
    public final EditText input;
    public final ImageView icon;
    public final ProgressBar progress;
    public final TextView title;
    public final TextView subtitle;
    public LoginViewModel item;
    public ProductStatusViewModel uiState;
    public static final int DEFAULT_TYPE = 0;

    public FormViewHolder(px4 dataBindingComponent, View view, Button button, EditText editText, ImageView imageView, ProgressBar progressBar, TextView textView, TextView textView2) {
        super(view, 5, dataBindingComponent);
        this.button = button;
        this.input = editText;
        this.icon = imageView;
        this.progress = progressBar;
        this.title = textView;
        this.subtitle = textView2;
    }
}
