/*
 * Builds a screen as a vertical LinearLayout of up to three sections. These are an optional header
 * from the header factory, a weighted FrameLayout stacking the controller and events views, and
 * the state view at the bottom. The constructor fixes the theme builder, a header factory with its
 * right button turned off, and a form config carrying the message as the state; createOptions
 * hands out that same builder. Each section is inflated through its own ThemedContext, whose theme
 * resource is resolved from an attribute of the base theme.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

public final class ThemedLayoutFragment extends ScreenController<FormViewModel> {
    public final ThemedContextBuilder builder;
    public final FormHeaderFactory headerFactory;

    public static final class ThemedContextBuilder extends ComponentContext2.ThemedBuilderConfig {
        public ThemedContextBuilder(Context context, int i, int i2) {
            super(context, i, i2);
        }
    }

    public ThemedLayoutFragment(Context context, BaseMessage3 baseMessage3) {
        super(new FormViewModel());
        this.builder = new ThemedContextBuilder(context, 1, 2130970012);
        FormHeaderFactory.HeaderOptions headerOptions = new FormHeaderFactory.HeaderOptions();
        this.headerFactory = new FormHeaderFactory(headerOptions);
        headerOptions.useRightButton = false;
        FormFragmentConfig.Builder builder = new FormFragmentConfig.Builder();
        FormFragmentConfig formFragmentConfig = new FormFragmentConfig(builder);
        formFragmentConfig.message = baseMessage3;
        this.state = formFragmentConfig;
    }

    @Override
    public final ComponentContext2.ThemedBuilderConfig createOptions() {
        return this.builder;
    }

    @Override
    public final LinearLayout createView(FragmentActivity fragmentActivity, LayoutInflater layoutInflater, Bundle bundle) {
        ComponentContext2.ThemedBuilderConfig themedBuilderConfig = this.builder;
        // Restoring from the bundle comes first, so the theme id and showHeader reflect any saved
        // state.
        if (bundle != null) {
            themedBuilderConfig.restoreState(bundle);
        }
        ThemedContext themedContext = new ThemedContext(fragmentActivity, themedBuilderConfig.themeResId());
        LinearLayout linearLayout = new LinearLayout(fragmentActivity);
        // -1 is MATCH_PARENT, and orientation 1 is VERTICAL.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        linearLayout.setOrientation(1);
        // One TypedValue is reused; each resolveAttribute overwrites its resourceId before that id
        // is read.
        TypedValue typedValue = new TypedValue();
        if (themedBuilderConfig.showHeader) {
            themedContext.getTheme().resolveAttribute(2130969855, typedValue, true);
            ThemedContext themedContext2 = new ThemedContext(themedContext, typedValue.resourceId);
            // The header gets an inflater cloned into its own themed context, so the caller's
            // inflater keeps its original context.
            View childView = this.headerFactory.createHeaderView(themedContext2, layoutInflater.cloneInContext(themedContext2), linearLayout, bundle);
            linearLayout.addView(childView);
        }
        FrameLayout frameLayout = new FrameLayout(fragmentActivity);
        // Weight 1 lets the frame take the height left over by the header and state views.
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0f));
        linearLayout.addView(frameLayout);
        themedContext.getTheme().resolveAttribute(2130969856, typedValue, true);
        ThemedContext themedContext3 = new ThemedContext(themedContext, typedValue.resourceId);
        LayoutInflater layoutInflaterCloneInContext = layoutInflater.cloneInContext(themedContext3);
        BaseFragment3 baseFragment3 = this.controller;
        View childView2 = baseFragment3.createControllerView(themedContext3, layoutInflaterCloneInContext, frameLayout, bundle);
        frameLayout.addView(childView2);
        themedContext.getTheme().resolveAttribute(2130969864, typedValue, true);
        ThemedContext themedContext4 = new ThemedContext(themedContext, typedValue.resourceId);
        LayoutInflater layoutInflaterCloneInContext2 = layoutInflater.cloneInContext(themedContext4);
        // Because it is added after the controller view, the events view is drawn above it inside
        // the frame.
        View childView3 = this.events.createEventsView(themedContext4, layoutInflaterCloneInContext2, frameLayout, bundle);
        frameLayout.addView(childView3);
        themedContext.getTheme().resolveAttribute(2130969850, typedValue, true);
        ThemedContext themedContext5 = new ThemedContext(themedContext, typedValue.resourceId);
        LayoutInflater layoutInflaterCloneInContext3 = layoutInflater.cloneInContext(themedContext5);
        // The state view is added to the outer layout, below the frame, not inside it.
        View childView4 = this.state.createStateView(themedContext5, layoutInflaterCloneInContext3, linearLayout, bundle);
        linearLayout.addView(childView4);
        return linearLayout;
    }
}
