package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralverex.popchillapp.ui.search.products.views.SearchProductsFragment;

import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final SearchProductsFragment fragment;

    public SearchEditorActionListener(EditText editText, SearchProductsFragment searchProductsFragment) {
        this.editText = editText;
        this.fragment = searchProductsFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The search action is consumed even when the query is blank; every other action returns
        // false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String s = this.editText.getText().toString();
            String query = StringsKt.trim(s).toString();
            // A search starts only when the processed text is non-empty.
            if (query.length() > 0) {
                SearchProductsFragment searchProductsFragment = this.fragment;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(searchProductsFragment);
                SearchAction launchWhenResumedLambda = new SearchAction(searchProductsFragment, query);
                // The search runs from the fragment's lifecycle scope once it is resumed, with the
                // processed query.
                lifecycleScope.launchWhenResumed(launchWhenResumedLambda);
            }
            return true;
        }
        return false;
    }
}
