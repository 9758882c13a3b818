/*
 * View binding for the web page layout: holds its root ConstraintLayout and four child views found
 * by id at inflation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralverex.popchillapp.R;

public final class WebPageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View container;
    public final LinearProgressIndicator progressIndicator;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    public WebPageBinding(ConstraintLayout rootView, View container, LinearProgressIndicator progressIndicator, MaterialToolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.container = container;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the in-app web page (activity_web_page). */
    public static WebPageBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller adds the root to a window or
        // hierarchy itself.
        View root = inflater.inflate(R.layout.activity_web_page, null, false);
        // findViewById returns null for a missing id and nothing checks that; the progress
        // indicator is looked up under the progressBar id, and the root cast fails if the layout's
        // root is another view type.
        return new WebPageBinding((ConstraintLayout) root, root.findViewById(R.id.container),
                root.findViewById(R.id.progressBar), root.findViewById(R.id.toolbar), root.findViewById(R.id.webView));
    }
}
