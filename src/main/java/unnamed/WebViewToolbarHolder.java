/*
 * Abstract data-binding holder that keeps the toolbar and web view of its layout, passing the root
 * view and binding component to the base with 0 as the middle argument.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class WebViewToolbarHolder extends BaseViewHolder2 {
    public static final int DEFAULT_FLAGS = 0;

    public final MaterialToolbar toolbar;

    public final WebView webView;

    public WebViewToolbarHolder(DataBindingComponent bindingComponent, View view, MaterialToolbar toolbar, WebView webView) {
        super(view, 0, bindingComponent);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
