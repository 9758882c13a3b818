/*
 * Builds a themed panel screen: an optional header above a scroll view that holds one message
 * input view. The constructor prepares the options, a header with a title from resources, and an
 * input panel. buildLayout restores options from a saved bundle, derives themed contexts from the
 * options' theme and two resolved attributes, and assembles the views. Each build creates a new
 * input view and stores it in the panel, replacing any earlier one.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

public final class TextInputPanelBuilder extends ThemedBuilderBase {

    public final Options options;
    public final HeaderComponent header;
    public final InputPanel inputPanel;

    public static final class Options extends ThemedBuilderBase.Config {

        public Options(Context context, int i, int i2) {
            super(context, i, i2);
        }
    }

    public TextInputPanelBuilder(Context context) {
        super();
        ThemePalette palette = AppTheme.current;
        // The integers here are passed to the options unchanged and are not interpreted by this
        // class.
        Options options = new Options(context, 1, 2130970007);
        this.options = options;
        HeaderComponent headerComponent = new HeaderComponent();
        this.header = headerComponent;
        headerComponent.params.title = context.getString(2132017983);
        this.inputPanel = new InputPanel();
    }

    @Override
    public final LinearLayout buildLayout(FragmentActivity activity, LayoutInflater layoutInflater, Bundle bundle) {
        Options options = this.options;
        // Saved options are restored before the theme is read, so a recreated screen keeps its
        // earlier theme and header choice.
        if (bundle != null) {
            options.restore(bundle);
        }
        ThemedContext b2 = new ThemedContext(activity, options.getThemeResId());
        LinearLayout linearLayout = new LinearLayout(activity);
        // -1 is MATCH_PARENT, so the root fills its parent, and orientation 1 stacks children
        // vertically.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        linearLayout.setOrientation(1);
        // One TypedValue is reused. Each resolveAttribute call overwrites it, so resourceId must
        // be read right after each lookup.
        TypedValue typedValue = new TypedValue();
        // The header is added to the root, not the scroll view, so it stays fixed above the
        // scrolling content.
        if (options.useHeader) {
            b2.getTheme().resolveAttribute(2130969863, typedValue, true);
            ThemedContext themedContext = new ThemedContext(b2, typedValue.resourceId);
            LayoutInflater cloneInContext = layoutInflater.cloneInContext(themedContext);
            linearLayout.addView(this.header.createView(themedContext, cloneInContext, linearLayout, bundle));
        }
        ScrollView scrollView = new ScrollView(activity);
        ThemePalette palette = AppTheme.current;
        scrollView.setBackgroundResource(2131099683);
        scrollView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // Filling the viewport stretches the inner layout to at least the scroll view's height,
        // even though it wraps its content.
        scrollView.setFillViewport(true);
        LinearLayout linearLayout2 = new LinearLayout(activity);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout2.setOrientation(1);
        b2.getTheme().resolveAttribute(2130969851, typedValue, true);
        ThemedContext themedContext2 = new ThemedContext(b2, typedValue.resourceId);
        layoutInflater.cloneInContext(themedContext2);
        InputPanel panel = this.inputPanel;
        if (bundle != null) {
            InputPanel.Params params = panel.params;
        } else {
            panel.getClass();
        }
        // The input view is themed by the second resolved attribute. All three listeners refer
        // back to the panel and are attached before the view is added.
        MessageInputView inputView = new MessageInputView(themedContext2);
        panel.inputView = inputView;
        inputView.setOnInputTextChangedListener(new TextChangedListener(panel));
        panel.inputView.setOnClearButtonClickListener(new ClearClickListener(panel, 0));
        panel.inputView.setOnMediaSelectButtonClickListener(new MediaSelectClickListener(panel, 0));
        linearLayout2.addView(panel.inputView);
        // The views are nested from the inside out: input view into the inner layout, inner layout
        // into the scroll view, scroll view into the root.
        scrollView.addView(linearLayout2);
        linearLayout.addView(scrollView);
        return linearLayout;
    }
}
