/*
 * View binding for a search bar layout. inflate builds the layout with no parent and looks up six
 * child views by id, and the constructor stores them in fields. The lookups are nested, so the
 * first missing view ends the chain, and i always holds the id just looked up so the failure path
 * can name it. The inflated root serves as both rootView and container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchBarBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final EditText input;
    public final ImageView leadingIcon;
    public final LinearLayout actionsLayout;
    public final ImageView closeIcon;
    public final TextView titleText;
    public final ConstraintLayout rootView;
    public final ImageView trailingIcon;

    public SearchBarBinding(ConstraintLayout constraintLayout, EditText editText, 
ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout2, 
LinearLayout linearLayout, TextView textView) {
        this.rootView = constraintLayout;
        // container takes the second ConstraintLayout parameter; inflate passes the root for both,
        // so the two fields refer to the same view.
        this.container = constraintLayout2;
        this.input = editText;
        this.leadingIcon = imageView;
        this.trailingIcon = imageView2;
        this.closeIcon = imageView3;
        this.actionsLayout = linearLayout;
        this.titleText = textView;
    }

    public static SearchBarBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the caller has to add the root to
        // a view hierarchy.
        View inflate = layoutInflater.inflate(2131559045, null, false);
        // i is updated before each lookup, so when a lookup returns null it still holds that
        // view's id for the error message.
        int i = 2131362587;
        EditText editText = (EditText) JsonExtensionsKt.findViewInChildren(2131362587, inflate);
        if (editText != null) {
            i = 2131362952;
            ImageView imageView = (ImageView) JsonExtensionsKt.findViewInChildren(2131362952, inflate);
            if (imageView != null) {
                i = 2131362957;
                ImageView imageView2 = (ImageView) JsonExtensionsKt.findViewInChildren(2131362957, inflate);
                if (imageView2 != null) {
                    i = 2131362992;
                    ImageView imageView3 = (ImageView) JsonExtensionsKt.findViewInChildren(2131362992, inflate);
                    if (imageView3 != null) {
                        // The root is cast to ConstraintLayout, and a different root type would
                        // throw ClassCastException here.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = 2131363662;
                        LinearLayout linearLayout = (LinearLayout) JsonExtensionsKt.findViewInChildren(2131363662, inflate);
                        if (linearLayout != null) {
                            i = 2131363966;
                            TextView textView = (TextView) JsonExtensionsKt.findViewInChildren(2131363966, inflate);
                            if (textView != null) {
                                return new SearchBarBinding(constraintLayout, editText, imageView, imageView2, imageView3, constraintLayout, linearLayout, textView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        BindingErrors.report("Missing required view with ID: ".concat(resourceName));
        // Returns null once BindingErrors.report returns, so callers must handle a null binding.
        return null;
    }
}
