/*
 * Holds the landing layout's root LinearLayout and its five child views, each found once by id.
 * inflate inflates fragment_landing without attaching it, adds the root to the parent only when
 * asked, and hands it to bind. bind looks up the views one after another and builds the binding
 * only when all five are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverex.popchillapp.R;

/**
 * View binding of the landing screen's layout (fragment_landing).
 */
public final class FragmentLandingBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's root must be
     * one.
     */
    private final LinearLayout rootView;
    public final Button btnLogin;
    public final Button btnSignUp;
    public final TextView btnOrRemittance;
    public final TextView btnHelp;
    public final TextView tvSkip;

    private FragmentLandingBinding(LinearLayout rootView, Button btnLogin, Button btnSignUp,
            TextView btnOrRemittance, TextView btnHelp, TextView tvSkip) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnSignUp = btnSignUp;
        this.btnOrRemittance = btnOrRemittance;
        this.btnHelp = btnHelp;
        this.tvSkip = tvSkip;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToParent false and adding the view by hand makes LayoutInflater.inflate
     * return the inflated root itself rather than the parent, which is the view bind needs.
     */
    public static FragmentLandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLandingBinding bind(View rootView) {
        // id always holds the id being looked up, so when a lookup returns null the exception
        // below names that view; e.g. if btnLogin and btnSignUp are found but btnOrRemittance is
        // not, the message names btnOrRemittance's resource.
        int id = R.id.btnLogin;
        Button btnLogin = ViewBindings.findChildViewById(rootView, id);
        if (btnLogin != null) {
            id = R.id.btnSignUp;
            Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp != null) {
                id = R.id.btnOrRemittance;
                TextView btnOrRemittance = ViewBindings.findChildViewById(rootView, id);
                if (btnOrRemittance != null) {
                    id = R.id.btnHelp;
                    TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
                    if (btnHelp != null) {
                        id = R.id.tvSkip;
                        TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
                        if (tvSkip != null) {
                            return new FragmentLandingBinding((LinearLayout) rootView, btnLogin, btnSignUp,
                                    btnOrRemittance, btnHelp, tvSkip);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the failing id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
