/*
 * Builds a channel settings screen in code: an optional header from the appearance section, then a
 * scroll view holding the notification section's text frame and a vertical list of participant
 * menu items. createView applies saved arguments from the bundle to the shared args before reading
 * the theme, and each section gets its own ThemedContext derived from a theme attribute. The three
 * section objects are created once in the constructor and receive the views built here, so
 * createView has to run before code that reads their view, layout or menuViews fields.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sendbird.uikit.internal.ui.widgets.SingleMenuItemView;

public final class ChannelSettingsMenuView extends ComponentContext2 {
    public final ChannelSettingsArgs args;
    public final AppearanceSection appearanceSection;
    public final NotificationSection notificationSection;
    public final ParticipantsSection participantsSection;

    /**
     * Args start from type 1 and a default theme resource; createView may overwrite them from a
     * bundle.
     */
    public ChannelSettingsMenuView(Context context) {
        AppTheme appTheme = ResourceHolder.instance;
        ChannelSettingsArgs defaultArgs = new ChannelSettingsArgs(context, 1, 2130970004);
        this.args = defaultArgs;
        this.appearanceSection = new AppearanceSection();
        this.notificationSection = new NotificationSection();
        this.participantsSection = new ParticipantsSection();
    }

    @Override
    public final LinearLayout createView(androidx.fragment.app.f context, LayoutInflater layoutInflater, Bundle bundle) {
        ChannelSettingsArgs args = this.args;
        // Bundle values are applied before getThemeResId, so a theme passed in the arguments takes
        // effect.
        if (bundle != null) {
            args.applyArgs(bundle);
        }
        int themeResId = args.getThemeResId();
        ThemedContext contextThemeWrapper = new ThemedContext(context, themeResId);
        LinearLayout parentLayout = new LinearLayout(context);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; orientation 1 is vertical.
        parentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        parentLayout.setOrientation(1);
        AppTheme appTheme = ResourceHolder.instance;
        parentLayout.setBackgroundResource(2131099683);
        // One TypedValue is reused for every attribute lookup, so each resourceId must be read
        // right after its own resolveAttribute call.
        TypedValue resolveTypedValue = new TypedValue();
        // The header view is added first so it sits above the scroll view.
        if (args.useHeader) {
            contextThemeWrapper.getTheme().resolveAttribute(2130969863, resolveTypedValue, true);
            ThemedContext menuContext = new ThemedContext(contextThemeWrapper, resolveTypedValue.resourceId);
            LayoutInflater menuInflater = layoutInflater.cloneInContext(menuContext);
            View appearanceMenuView = this.appearanceSection.onCreateView(menuContext, menuInflater, parentLayout, bundle);
            parentLayout.addView(appearanceMenuView);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // Fill viewport stretches the menu column to at least the scroll view's height when its
        // content is shorter.
        scrollView.setFillViewport(true);
        LinearLayout menuLayout = new LinearLayout(context);
        menuLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        menuLayout.setOrientation(1);
        contextThemeWrapper.getTheme().resolveAttribute(2130969853, resolveTypedValue, true);
        ThemedContext notificationContext = new ThemedContext(contextThemeWrapper, resolveTypedValue.resourceId);
        LayoutInflater notificationInflater = layoutInflater.cloneInContext(notificationContext);
        NotificationSection notificationSection = this.notificationSection;
        if (bundle != null) {
            NotificationSection.Params params = notificationSection.params;
        } else {
            notificationSection.getClass();
        }
        SingleLineTextFrame notificationTextFrame = new SingleLineTextFrame(notificationContext);
        // The frame is stored on the section before being attached to the menu column.
        notificationSection.view = notificationTextFrame;
        menuLayout.addView(notificationTextFrame);
        contextThemeWrapper.getTheme().resolveAttribute(2130969854, resolveTypedValue, true);
        ThemedContext participantsContext = new ThemedContext(contextThemeWrapper, resolveTypedValue.resourceId);
        LayoutInflater participantsInflater = layoutInflater.cloneInContext(participantsContext);
        ParticipantsSection participantsSection = this.participantsSection;
        if (bundle != null) {
            ParticipantsSection.State state = participantsSection.state;
            state.getClass();
            // Only a bundle holding this key replaces the config; otherwise the section keeps its
            // existing config.
            if (bundle.containsKey("KEY_CHANNEL_SETTING_CONFIG")) {
                state.config = (ChannelSettingConfig) bundle.getParcelable("KEY_CHANNEL_SETTING_CONFIG");
            }
        } else {
            participantsSection.getClass();
        }
        TypedValue participantStyle = new TypedValue();
        // The same attribute is resolved again on the participants context, so the items get a
        // second style layered over the first.
        participantsContext.getTheme().resolveAttribute(2130969854, participantStyle, true);
        ThemedContext participantsStyledContext = new ThemedContext(participantsContext, participantStyle.resourceId);
        LinearLayout participantsLayout = new LinearLayout(participantsStyledContext);
        participantsLayout.setOrientation(1);
        // One view per entry in state.items, in list order, appended to the participants column.
        int i = 0;
        while (true) {
            if (i >= participantsSection.state.items.size()) {
                break;
            }
            ParticipantsSection.MenuItem menuItem = participantsSection.state.items.get(i);
            View menuItemView = null;
            // CUSTOM entries get a blank placeholder View with no click listener and no entry in
            // menuViews.
            if (menuItem == ParticipantsSection.MenuItem.CUSTOM) {
                participantsSection.state.getClass();
                SbuiLogger.logDebug("MenuViewProvider is not set. Creating a default View.");
                View view = new View(participantsStyledContext);
                menuItemView = view;
            } else {
                SingleMenuItemView itemView = new SingleMenuItemView(participantsStyledContext);
                // Cases follow the enum's declaration order, so reordering MenuItem changes which
                // name and icon each entry gets. Ordinal 0 starts hidden (8 is GONE), ordinal 3
                // gets a color tint and menu type NONE, ordinal 4 is shown only when isMenuVisible
                // accepts the current config, and an ordinal with no case keeps a blank item.
                switch (menuItem.ordinal()) {
                    case 0:
                        itemView.setName(participantsStyledContext.getString(2132018034));
                        itemView.setMenuType(TransitionKind.NEXT);
                        itemView.setIcon(2131231362);
                        itemView.setVisibility(8);
                        break;
                    case 1:
                        itemView.setName(participantsStyledContext.getString(2132018035));
                        itemView.setMenuType(TransitionKind.NEXT);
                        itemView.setIcon(2131231365);
                        break;
                    case 2:
                        itemView.setName(participantsStyledContext.getString(2132018032));
                        itemView.setMenuType(TransitionKind.NEXT);
                        itemView.setIcon(2131231360);
                        break;
                    case 3:
                        itemView.setName(participantsStyledContext.getString(2132018031));
                        itemView.setMenuType(TransitionKind.NONE);
                        itemView.setIcon(2131231358);
                        AppTheme appTheme2 = ResourceHolder.instance;
                        itemView.setIconTint(ContextCompatHelper.getColorList(2131099817, participantsStyledContext));
                        break;
                    case 4:
                        itemView.setName(participantsStyledContext.getString(2132018033));
                        itemView.setMenuType(TransitionKind.NONE);
                        itemView.setIcon(2131231380);
                        itemView.setVisibility(ChannelSettingConfig.isMenuVisible(participantsSection.state.config) ? 0 : 8);
                        break;
                }
                menuItemView = itemView;
            }
            // The cast to SingleMenuItemView holds because only CUSTOM produces a plain View.
            if (menuItem != ParticipantsSection.MenuItem.CUSTOM) {
                menuItemView.setOnClickListener(new MenuItemClickListener(participantsSection, menuItem));
                participantsSection.menuViews.put(menuItem, (SingleMenuItemView) menuItemView);
            }
            participantsLayout.addView(menuItemView);
            i++;
        }
        // Stored so the section can reach the built column after createView returns.
        participantsSection.layout = participantsLayout;
        menuLayout.addView(participantsLayout);
        // Nesting order: items column inside the menu column, inside the scroll view, inside the
        // root below any header.
        scrollView.addView(menuLayout);
        parentLayout.addView(scrollView);
        return parentLayout;
    }

    /**
     * Argument holder that forwards context, type and default theme to ThemedBuilderConfig.
     */
    public static final class ChannelSettingsArgs extends ComponentContext2.ThemedBuilderConfig {
        public ChannelSettingsArgs(Context context, int type, int defaultTheme) {
            super(context, type, defaultTheme);
        }
    }
}
