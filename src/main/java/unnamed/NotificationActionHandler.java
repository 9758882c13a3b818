/*
 * Serves two unrelated callbacks through one held fragment. onAction casts it to
 * ChatNotificationChannelFragment and opens notification links, and onMenuItemClick casts it to
 * ListProductFragment and shows an options sheet. A given instance therefore works only for the
 * callback matching its fragment's type; the other cast throws ClassCastException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.listing.ListProductFragment;

import java.util.Objects;

public final class NotificationActionHandler implements ActionCallback, Toolbar.OnMenuItemClickListener {
    public final Fragment fragment;

    public NotificationActionHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction(View view, NotificationAction notificationAction, BaseMessage3 baseMessage3) {
        ChatNotificationChannelFragment chatNotificationChannelFragment = (ChatNotificationChannelFragment) this.fragment;
        String kind = notificationAction.kind;
        String url = notificationAction.url;
        // Throws NullPointerException for a null kind. Kinds other than "custom" and "web" do
        // nothing.
        kind.getClass();
        if (kind.equals("custom")) {
            SbuiLogger.logDebugFormat(">> ChatNotificationChannelFragment::handleCustomAction() action=%s", notificationAction);
            try {
                // An invalid URL is silently ignored. Any exception from parsing, resolving or
                // starting the activity is logged as a warning instead of propagating.
                if (UrlUtils.isValidUrl(url)) {
                    Uri uri = Uri.parse(url);
                    SbuiLogger.logDebugFormat("++ uri = %s", uri);
                    SbuiLogger.logDebugFormat("++ scheme=%s", uri.getScheme());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // Fall back to the alternative URL when nothing can handle the primary one
                    if (!IntentHelper.canHandle(chatNotificationChannelFragment.requireContext(), intent)) {
                        String fallbackUrl = notificationAction.fallbackUrl;
                        // Without a fallback URL the unresolvable primary intent is still started,
                        // and its failure lands in the catch below.
                        if (fallbackUrl != null) {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(fallbackUrl));
                        }
                    }
                    intent.setFlags(268435456);
                    chatNotificationChannelFragment.startActivity(intent);
                }
            } catch (Exception e) {
                SbuiLogger.logWarningTrace(e);
            }
        } else if (kind.equals("web")) {
            SbuiLogger.logDebugFormat(">> ChatNotificationChannelFragment::handleWebAction() action=%s", notificationAction);
            Intent parseIntent = IntentHelper.parseIntent(url);
            if (parseIntent != null) {
                // Adding the browsable category and removing component, selector and URI-grant
                // flags makes the parsed intent resolve only as a plain browsable link, not as a
                // targeted component.
                parseIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                parseIntent.setComponent(null);
                parseIntent.setSelector(null);
                parseIntent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            }
            // Only ActivityNotFoundException is caught here. A null parse result starts nothing.
            try {
                if (parseIntent != null) {
                    chatNotificationChannelFragment.startActivity(parseIntent);
                }
            } catch (ActivityNotFoundException e2) {
                SbuiLogger.logErrorTrace(e2);
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ListProductFragment listProductFragment = (ListProductFragment) this.fragment;
        int itemId = menuItem.getItemId();
        // Only this menu id opens the sheet. Both paths return false, so the click is reported as
        // not consumed.
        if (itemId == 2131363197) {
            OptionsSheetDialog bottomSheetDialog = new OptionsSheetDialog(Objects.requireNonNull(listProductFragment.requireContext()));
            View inflate = LayoutInflater.from(listProductFragment.requireContext()).inflate(2131558472, null, false);
            inflate.getClass();
            bottomSheetDialog.setContentView(inflate);
            View findViewById = inflate.findViewById(2131362215);
            View findViewById2 = inflate.findViewById(2131362216);
            // The first view runs the fragment's dialog action and the second dismisses the sheet.
            findViewById.setOnClickListener(new FragmentDialogClickListener(listProductFragment, bottomSheetDialog));
            findViewById2.setOnClickListener(new DialogDismissListener(bottomSheetDialog, 1));
            View sheetBackground = bottomSheetDialog.getDelegate().findViewById(2131362441);
            if (sheetBackground != null) {
                // Color 0 makes the sheet's background view fully transparent, and the step is
                // skipped if the view is absent.
                sheetBackground.setBackgroundColor(0);
            }
            bottomSheetDialog.show();
            return false;
        }
        return false;
    }
}
