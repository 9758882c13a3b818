/*
 * Builds the open channel list screen as a vertical LinearLayout: an optional header from
 * headerBinder, then a FrameLayout stacking the channel list and a loading-state view. Each part
 * is built in its own ThemedContext whose resource id is resolved from a separate attribute of the
 * fragment's theme. A saved bundle, when present, is applied to the options and may switch on the
 * swipe-refresh wrapper. onCreateView expects listLayout to already hold an adapter, since its
 * listeners are read directly.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

public final class PagerFragment extends ThemedBuilderBase {
    public final ChannelHeaderBinderBase headerBinder;
    public final OpenChannelListLayout listLayout;
    public final LoadingState loadingState;
    public final PagerFragment.Options options;

    public static final class Options extends ThemedBuilderBase.ThemedBuilderConfig {
        public Options(Context context, int i, int i2) {
            super(context, i, i2);
        }
    }

    public PagerFragment(Context context) {
        super();
        UiSettings settings = CurrentUserHolder.current;
        PagerFragment.Options options = new PagerFragment.Options(context, 1, 2130970017);
        this.options = options;
        this.headerBinder = new ChannelHeaderBinderBase();
        // The header is built without its left button.
        this.headerBinder.options.useLeftButton = false;
        this.listLayout = new OpenChannelListLayout();
        this.loadingState = new LoadingState();
    }

    @Override
    public final LinearLayout onCreateView(androidx.fragment.app.f fVar, LayoutInflater layoutInflater, Bundle bundle) {
        LinearLayout linearLayout;
        ThemedBuilderBase.ThemedBuilderConfig themedBuilderConfig = this.options;
        // Saved state overrides the options before the theme id is read from them on the next
        // line.
        if (bundle != null) {
            themedBuilderConfig.apply(bundle);
        }
        ThemedContext themedContext = new ThemedContext(fVar, themedBuilderConfig.getThemeResId());
        LinearLayout linearLayout2 = new LinearLayout(fVar);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        linearLayout2.setOrientation(1);
        TypedValue typedValue = new TypedValue();
        // Without useHeader no header view is added and the list sits at the top of the column.
        if (themedBuilderConfig.useHeader) {
            themedContext.getTheme().resolveAttribute(2130969855, typedValue, true);
            ThemedContext themedContext2 = new ThemedContext(themedContext, typedValue.resourceId);
            linearLayout2.addView(this.headerBinder.createView(themedContext2, layoutInflater.cloneInContext(themedContext2), linearLayout2, bundle));
        }
        FrameLayout frameLayout = new FrameLayout(fVar);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        linearLayout2.addView(frameLayout);
        // typedValue is reused for each attribute lookup, so each resourceId must be read right
        // after its resolveAttribute call.
        themedContext.getTheme().resolveAttribute(2130969856, typedValue, true);
        ThemedContext themedContext3 = new ThemedContext(themedContext, typedValue.resourceId);
        layoutInflater.cloneInContext(themedContext3);
        OpenChannelListLayout openChannelListLayout = this.listLayout;
        if (bundle != null) {
            OpenChannelListLayout.ViewState viewState = openChannelListLayout.state;
            viewState.getClass();
            // ready is only read from the bundle when the key is present, so a missing key keeps
            // the current value.
            String key = "KEY_USE_REFRESH_LAYOUT";
            if (bundle.containsKey(key)) {
                viewState.ready = bundle.getBoolean(key);
            }
        } else {
            openChannelListLayout.getClass();
        }
        // A new recycler view replaces any earlier one each time the view is created.
        openChannelListLayout.recyclerView = new PagerRecyclerView(themedContext3, null, 2130969856);
        openChannelListLayout.recyclerView.setLayoutManager(new LinearLayoutManager(themedContext3));
        openChannelListLayout.recyclerView.setHasFixedSize(true);
        openChannelListLayout.recyclerView.setItemAnimator(new FadeItemAnimator());
        openChannelListLayout.recyclerView.setThreshold(5);
        // Only with state.ready set does a SwipeRefreshLayout, with a refresh listener bound to
        // listLayout, wrap the recycler view; the frame later receives that wrapper instead of the
        // bare list.
        if (openChannelListLayout.state.ready) {
            SwipeRefreshLayout swipeRefreshLayout = new SwipeRefreshLayout(themedContext3, null);
            openChannelListLayout.refreshLayout = swipeRefreshLayout;
            UiSettings currentSettings = CurrentUserHolder.current;
            swipeRefreshLayout.setColorSchemeResources(2131100557);
            openChannelListLayout.refreshLayout.setOnRefreshListener(new OnRefreshListenerImpl(openChannelListLayout));
            openChannelListLayout.refreshLayout.addView(openChannelListLayout.recyclerView);
        }
        OpenChannelAdapter adapter = openChannelListLayout.adapter;
        openChannelListLayout.adapter = adapter;
        // Click and long-click handlers are installed only when none is set, keeping any listener
        // supplied earlier.
        if (adapter.clickListener == null) {
            adapter.clickListener = new ChannelClickHandler(openChannelListLayout);
        }
        if (adapter.longClickListener == null) {
            adapter.longClickListener = new ChannelLongClickHandler(openChannelListLayout);
        }
        // A fresh data observer is registered on every call to onCreateView.
        adapter.registerAdapterDataObserver(new OpenChannelListLayout.DataObserver(openChannelListLayout));
        RecyclerView recyclerView = openChannelListLayout.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(openChannelListLayout.adapter);
        }
        ViewGroup refreshLayout = openChannelListLayout.refreshLayout;
        // Adds whichever view is outermost: the refresh wrapper if one exists, otherwise the
        // recycler view.
        frameLayout.addView(refreshLayout == null ? openChannelListLayout.recyclerView : refreshLayout);
        themedContext.getTheme().resolveAttribute(2130969864, typedValue, true);
        ThemedContext themedContext4 = new ThemedContext(themedContext, typedValue.resourceId);
        linearLayout = linearLayout2;
        // The loading view is added after the list, so the FrameLayout draws it above the list.
        frameLayout.addView(this.loadingState.createView(themedContext4, layoutInflater.cloneInContext(themedContext4), frameLayout, bundle));
        return linearLayout;
    }
}
