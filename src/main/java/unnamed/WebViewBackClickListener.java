/*
 * Click listener that navigates up from its WebViewFragment through the fragment's navigation
 * controller.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.ui.common.views.WebViewFragment;

import java.util.regex.Pattern;

public final class WebViewBackClickListener implements View.OnClickListener {
    public final WebViewFragment fragment;

    public WebViewBackClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Pattern pattern = WebViewFragment.Companion.getURL_PATTERN();
        WebViewFragment fragment = this.fragment;
        // NavHostFragment.findNavController resolves the controller from the fragment's host,
        // throwing when none is found.
        NavController navController = NavHostFragment.findNavController(fragment);
        // The boolean result of navigateUp is ignored, so nothing happens when there is no screen
        // to go up to.
        navController.navigateUp();
    }
}
