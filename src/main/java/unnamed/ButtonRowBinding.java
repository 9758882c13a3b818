/*
 * Holds direct references to a row's container LinearLayout, MaterialButton, circular progress
 * indicator and text label, so callers reach them without lookups. The container is returned as
 * the binding's root view.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    public final MaterialButton button;
    public final LinearLayout container;
    public final CircularProgressIndicator progress;
    public final TextView label;

    public ButtonRowBinding(LinearLayout linearLayout, MaterialButton materialButton, CircularProgressIndicator circularProgressIndicator, TextView textView) {
        this.container = linearLayout;
        this.button = materialButton;
        this.progress = circularProgressIndicator;
        this.label = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }
}
