/*
 * Builds a bottom sheet as a vertical LinearLayout with an optional header, then a FrameLayout
 * that stacks a content view and a footer. The constructor creates the config and the three
 * controllers once, and each createLayout call reuses them. Each section is given its own
 * ThemedContext, derived from a theme attribute resolved against the config's theme.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class BottomSheetContentView extends ThemedLayoutFactory {
    public final ContentController contentView;
    public final BottomSheetConfig config;
    public final HeaderController headerView;
    public final LoadingState footerView;

    public static final class BottomSheetConfig extends ThemedLayoutFactory.ThemedBuilderConfig {
        public BottomSheetConfig(Context context, int i, int i2) {
            super(context, i, i2);
        }
    }

    public BottomSheetContentView(Context context) {
        ThemeConfig themeConfig = ResourceHolder.defaultTheme;
        // The config gets the context, the value 1 and a theme attribute id, and that attribute id
        // is stored as given.
        BottomSheetConfig bottomSheetConfig = new BottomSheetConfig(context, 1, 2130969999);
        this.config = bottomSheetConfig;
        HeaderController headerController = new HeaderController();
        // This flag sits on the header controller's options; it is separate from
        // config.headerEnabled, which createLayout checks.
        headerController.options.enabled = false;
        this.headerView = headerController;
        ContentController contentController = new ContentController();
        ContentOptions contentOptions = new ContentOptions();
        contentOptions.filterType = FilterType.NONE;
        contentController.options = contentOptions;
        this.contentView = contentController;
        this.footerView = new LoadingState();
    }

    @Override // unnamed.ThemedLayoutFactory
    public final LinearLayout createLayout(androidx.fragment.app.f fVar, LayoutInflater layoutInflater, Bundle bundle) {
        ThemedLayoutFactory.ThemedBuilderConfig bottomSheetConfig = this.config;
        if (bundle != null) {
            // Saved state is restored before getThemeResId is read, so a restored theme takes
            // effect in this layout.
            bottomSheetConfig.restoreState(bundle);
        }
        ThemedContext themedContext = new ThemedContext(fVar, bottomSheetConfig.getThemeResId());
        LinearLayout linearLayout = new LinearLayout(fVar);
        // -1 is MATCH_PARENT for both dimensions, and orientation 1 is vertical, so the header
        // sits above the frame.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        linearLayout.setOrientation(1);
        // A single TypedValue is reused: each resolveAttribute call overwrites it, so its
        // resourceId is read straight after each resolve.
        TypedValue typedValue = new TypedValue();
        // When headerEnabled is false, no header view is added and the frame becomes the first
        // child.
        if (bottomSheetConfig.headerEnabled) {
            themedContext.getTheme().resolveAttribute(2130969855, typedValue, true);
            // The header's inflater is cloned onto the nested themed context, so views it inflates
            // pick up that attribute's theme.
            ThemedContext themedContext2 = new ThemedContext(themedContext, typedValue.resourceId);
            LayoutInflater layoutInflaterFrom = layoutInflater.cloneInContext(themedContext2);
            linearLayout.addView(this.headerView.createView(themedContext2, layoutInflaterFrom, linearLayout, bundle));
        }
        FrameLayout frameLayout = new FrameLayout(fVar);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        linearLayout.addView(frameLayout);
        themedContext.getTheme().resolveAttribute(2130969856, typedValue, true);
        ThemedContext themedContext3 = new ThemedContext(themedContext, typedValue.resourceId);
        layoutInflater.cloneInContext(themedContext3);
        // The content view is added before the footer; FrameLayout draws later children on top, so
        // the footer overlays the content.
        frameLayout.addView(this.contentView.createView(themedContext3, bundle));
        themedContext.getTheme().resolveAttribute(2130969864, typedValue, true);
        ThemedContext themedContext4 = new ThemedContext(themedContext, typedValue.resourceId);
        LayoutInflater layoutInflaterFrom3 = layoutInflater.cloneInContext(themedContext4);
        frameLayout.addView(this.footerView.createView(themedContext4, layoutInflaterFrom3, frameLayout, bundle));
        return linearLayout;
    }
}
