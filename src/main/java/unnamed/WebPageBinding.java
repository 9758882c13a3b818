package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class WebPageBinding implements ViewBinding {
    public final View container;
    public final LinearProgressIndicator progressIndicator;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    public WebPageBinding(ConstraintLayout constraintLayout, View container, LinearProgressIndicator linearProgressIndicator, MaterialToolbar materialToolbar, WebView webView) {
        this.container = container;
        this.progressIndicator = linearProgressIndicator;
        this.toolbar = materialToolbar;
        this.webView = webView;
    }
}
