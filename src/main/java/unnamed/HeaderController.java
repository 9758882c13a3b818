/*
 * Builds a channel header view from a set of options, letting fragment arguments override those
 * options before the view is created. createView first merges the bundle into options, then builds
 * the view and applies the button flags. It then applies every title, icon and tint that is not
 * null, and finally attaches left and right click listeners that hold this controller. Options
 * persist between calls, so a later createView still sees earlier bundle overrides.
 */
package unnamed;

import android.content.res.ColorStateList;
import androidx.appcompat.view.ContextThemeWrapper;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public class HeaderController {
    /**
     * When passed to the constructor this is the caller's own object, so readFromBundle changes
     * the caller's options too.
     */
    public final HeaderOptions options;

    /**
     * Replaced on every createView call, so it holds only the most recent view.
     */
    public ChannelHeaderView headerView;

    public View.OnClickListener leftButtonListener;
    public View.OnClickListener rightButtonListener;

    public ChannelHeaderView createView(ContextThemeWrapper themedContext, LayoutInflater inflater, LinearLayout channelLayout, Bundle arguments) {
        if (arguments != null) {
            options.readFromBundle(themedContext, arguments);
        }
        headerView = new ChannelHeaderView(themedContext);
        headerView.setUseLeftButton(options.useLeftButton);
        headerView.setUseRightButton(options.useRightButton);
        if (options.title != null) {
            headerView.getTitleTextView().setText(options.title);
        }
        if (options.leftIcon != null) {
            headerView.setLeftButtonImageDrawable(options.leftIcon);
        }
        if (options.leftIconTint != null) {
            headerView.setLeftButtonTint(options.leftIconTint);
        }
        if (options.rightIcon != null) {
            headerView.setRightButtonImageDrawable(options.rightIcon);
        }
        if (options.rightIconTint != null) {
            headerView.setRightButtonTint(options.rightIconTint);
        }
        headerView.setOnLeftButtonClickListener(new LeftButtonClickListener(this, 0));
        headerView.setOnRightButtonClickListener(new RightButtonClickListener(this, 0));
        return headerView;
    }

    /**
     * Header settings: both button flags default to true and every other field to null, and a null
     * leaves the view's own default in place.
     */
    public static class HeaderOptions {
        public String title;
        public boolean useLeftButton = true;
        public boolean useRightButton = true;
        public Drawable leftIcon;
        public ColorStateList leftIconTint;
        public Drawable rightIcon;
        public ColorStateList rightIconTint;

        /**
         * Overwrites a field only when its key is present, so absent keys keep earlier or default
         * values. Icon keys hold drawable resource ids resolved through the themed context, and
         * tint keys hold parcelled color state lists.
         */
        public void readFromBundle(ContextThemeWrapper themedContext, Bundle bundle) {
            if (bundle.containsKey("KEY_USE_HEADER_LEFT_BUTTON")) {
                useLeftButton = bundle.getBoolean("KEY_USE_HEADER_LEFT_BUTTON");
            }
            if (bundle.containsKey("KEY_USE_HEADER_RIGHT_BUTTON")) {
                useRightButton = bundle.getBoolean("KEY_USE_HEADER_RIGHT_BUTTON");
            }
            if (bundle.containsKey("KEY_HEADER_LEFT_BUTTON_ICON_RES_ID")) {
                leftIcon = themedContext.getDrawable(bundle.getInt("KEY_HEADER_LEFT_BUTTON_ICON_RES_ID"));
            }
            if (bundle.containsKey("KEY_HEADER_LEFT_BUTTON_ICON_TINT")) {
                leftIconTint = bundle.getParcelable("KEY_HEADER_LEFT_BUTTON_ICON_TINT");
            }
            if (bundle.containsKey("KEY_HEADER_RIGHT_BUTTON_ICON_RES_ID")) {
                rightIcon = themedContext.getDrawable(bundle.getInt("KEY_HEADER_RIGHT_BUTTON_ICON_RES_ID"));
            }
            if (bundle.containsKey("KEY_HEADER_RIGHT_BUTTON_ICON_TINT")) {
                rightIconTint = bundle.getParcelable("KEY_HEADER_RIGHT_BUTTON_ICON_TINT");
            }
            if (bundle.containsKey("KEY_HEADER_TITLE")) {
                title = bundle.getString("KEY_HEADER_TITLE");
            }
        }
    }

    public HeaderController() {
        options = new HeaderOptions();
    }

    public HeaderController(HeaderOptions options) {
        this.options = options;
    }
}
