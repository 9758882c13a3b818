/*
 * Builds a vertical, full-screen layout. An optional search bar sits on top, above a frame that
 * holds a paging result list and an empty/loading state view. Each part gets its own themed
 * context, resolved from an attribute of the fragment's theme. The search bar forwards its events
 * to searchState through listener wrappers, pagerHolder owns the list, and emptyStateHandler
 * creates the frame's second child. A saved bundle, when present, overrides config and the search
 * button text.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

public final class SearchPagerFragment extends ComponentContext2 {
    public final FragmentConfig config;
    public final SearchBarComponent searchState = new SearchBarComponent();
    public final MessageSearchHelper pagerHolder = new MessageSearchHelper();
    public final LoadingState emptyStateHandler = new LoadingState();

    public static final class FragmentConfig extends ComponentContext2.Config {
        public FragmentConfig(Context context, int variant, int themeAttr) {
            super(context, variant, themeAttr);
        }
    }

    public SearchPagerFragment(Context context) {
        super();
        ThemeResources theme = ResourceHolder.current;
        // The config is built once per instance with variant 1 and a theme attribute; onCreateView
        // may later update it from a bundle.
        this.config = new FragmentConfig(context, 1, 2130970011);
    }

    @Override
    public final LinearLayout onCreateView(androidx.fragment.app.f activity, LayoutInflater layoutInflater, Bundle bundle) {
        FragmentConfig fragmentConfig = this.config;
        if (bundle != null) {
            // The bundle is applied before the theme id is read, so saved values can change the
            // theme every child below is built with.
            fragmentConfig.apply(bundle);
        }
        ThemedContext themedContext = new ThemedContext(activity, fragmentConfig.getThemeResId());
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // Orientation 1 is LinearLayout.VERTICAL, so the search bar, when present, sits above the
        // frame.
        linearLayout.setOrientation(1);
        TypedValue typedValue = new TypedValue();
        if (fragmentConfig.useHeader) {
            // resolveAttribute with resolveRefs true fills typedValue.resourceId. The same
            // TypedValue is reused for each later lookup, so each read of resourceId must follow
            // its own resolve call.
            themedContext.getTheme().resolveAttribute(2130969857, typedValue, true);
            ThemedContext themedContext2 = new ThemedContext(themedContext, typedValue.resourceId);
            layoutInflater.cloneInContext(themedContext2);
            SearchBarComponent searchBarComponent = this.searchState;
            SearchBarComponent.Params params = searchBarComponent.params;
            // Text saved under KEY_SEARCH_BAR_BUTTON_TEXT replaces the one in params; without that
            // key, any earlier value is kept.
            if (bundle != null && bundle.containsKey("KEY_SEARCH_BAR_BUTTON_TEXT")) {
                params.buttonText = bundle.getString("KEY_SEARCH_BAR_BUTTON_TEXT");
            }
            TextField textField = new TextField(themedContext2);
            if (params.buttonText != null) {
                textField.getSearchButton().setText(params.buttonText);
            }
            // The search button starts disabled whatever its text.
            textField.getSearchButton().setEnabled(false);
            textField.setOnSearchEventListener(new CompositeCallbacks(searchBarComponent));
            textField.setOnInputTextChangedListener(new InputTextChangedHandler(searchBarComponent));
            textField.setOnClearButtonClickListener(new ClearTextClickListener(searchBarComponent));
            ViewStyler.applyStyle(textField.getBinding().inputText);
            // The field is stored on the component so its handlers can reach it after creation.
            searchBarComponent.searchBar = textField;
            linearLayout.addView(textField);
        }
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        linearLayout.addView(frameLayout);
        themedContext.getTheme().resolveAttribute(2130969856, typedValue, true);
        ThemedContext themedContext3 = new ThemedContext(themedContext, typedValue.resourceId);
        layoutInflater.cloneInContext(themedContext3);
        MessageSearchHelper messageSearchHelper = this.pagerHolder;
        if (bundle != null) {
            messageSearchHelper.lock.getClass();
        } else {
            messageSearchHelper.getClass();
        }
        // The list gets the same attribute id as its default style that was resolved for its theme
        // just above.
        messageSearchHelper.recyclerView = new PagerRecyclerView(themedContext3, null, 2130969856);
        messageSearchHelper.recyclerView.setLayoutManager(new LinearLayoutManager(themedContext3));
        messageSearchHelper.recyclerView.setHasFixedSize(true);
        messageSearchHelper.recyclerView.setThreshold(5);
        messageSearchHelper.recyclerView.setUseDivider(false);
        SearchResultAdapter adapter = messageSearchHelper.searchRepository;
        messageSearchHelper.searchRepository = adapter;
        // A click listener is installed only when none was set, so one assigned earlier is kept.
        if (adapter.itemClickListener == null) {
            adapter.itemClickListener = new ShareActionHandler(messageSearchHelper);
        }
        PagerRecyclerView pagerRecyclerView = messageSearchHelper.recyclerView;
        if (pagerRecyclerView != null) {
            // The observer is given the list and registered before the adapter is attached to it.
            adapter.registerAdapterDataObserver(new ScrollToTopObserver(pagerRecyclerView));
            pagerRecyclerView.setAdapter(adapter);
        }
        frameLayout.addView(messageSearchHelper.recyclerView);
        themedContext.getTheme().resolveAttribute(2130969864, typedValue, true);
        ThemedContext themedContext4 = new ThemedContext(themedContext, typedValue.resourceId);
        LayoutInflater layoutFactory = layoutInflater.cloneInContext(themedContext4);
        // Added after the list, the state view is the frame's later child and so draws on top of
        // the list.
        frameLayout.addView(this.emptyStateHandler.createView(themedContext4, layoutFactory, frameLayout, bundle));
        return linearLayout;
    }
}
