package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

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
        // 3 is the search action (EditorInfo.IME_ACTION_SEARCH). It is consumed even when the
        // query is blank; every other action returns false.
        if (actionId == 3) {
            String s = this.editText.getText().toString();
            String obj = StringsKt.e0(s).toString();
            // A search starts only when the processed text is non-empty.
            if (obj.length() > 0) {
                SearchProductsFragment searchProductsFragment = this.fragment;
                LifecycleOwner lifecycleOwner = CouponItemKey.lifecycleScopeOf(searchProductsFragment);
                SearchAction launchWhenResumedLambda = new SearchAction(searchProductsFragment, obj, null);
                // The search runs from the fragment's lifecycle scope, with the processed query.
                CoroutineBuildersKt.startAsyncWithDefaults(lifecycleOwner, null, null, new LaunchWhenResumedLambda(lifecycleOwner, launchWhenResumedLambda, null), 3);
            }
            return true;
        }
        return false;
    }
}
