/*
 * Serves two unrelated callbacks through one stored target. showShareDialog treats the target as
 * an ItemPresenter and shows a themed content dialog with send and cancel handlers.
 * onTemplatesResult treats it as a TemplateViewModel and turns a templates API result into a
 * loaded or failed event. Calling the method that doesn't match the target's type throws
 * ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

public final class ShareDialogHost implements ShareActions.ShareCallback, ApiResultCallback {
    public final Object target;

    public ShareDialogHost(Object obj) {
        this.target = obj;
    }

    @Override
    public void showShareDialog() {
        ItemPresenter itemPresenter = (ItemPresenter) this.target;
        // Without a context no dialog can be themed or shown, so the call does nothing.
        if (itemPresenter.getContext() == null) {
            return;
        }
        ThemedContext context = ThemeUtils.wrapContext(itemPresenter.getContext(), ((ScreenController) itemPresenter.controller).createOptions().themeResId(), 2130969850);
        Dispatcher3 dispatcher3 = new Dispatcher3(context);
        itemPresenter.prepareDialog();
        androidx.appcompat.app.b dialog = ChannelDialogs.showContentDialog(context, dispatcher3);
        // Touches outside the dialog don't cancel it; the send and cancel listeners both receive
        // the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dispatcher3.setOnSendButtonClickListener(new VoiceMessageSendListener(itemPresenter, dialog));
        dispatcher3.setOnCancelButtonClickListener(new CancelClickListener(dialog, 0));
    }

    @Override
    public void onTemplatesResult(ApiResult result) {
        TemplateViewModel templateViewModel = (TemplateViewModel) this.target;
        if (result instanceof ApiResult.Success) {
            JsonRecord payload = (JsonRecord) ((ApiResult.Success) result).value;
            // Missing keys fall back: next may be null, has_more defaults to false and a missing
            // templates array becomes an empty list. So an empty payload still yields a loaded
            // event with no templates.
            String next = JsonExtensionsKt.getStringOrNull(payload, "next");
            boolean hasMore = JsonExtensionsKt.getBoolean(payload, "has_more", false);
            JsonItemList templates = JsonExtensionsKt.getJsonArrayOrNull(payload, "templates");
            if (templates == null) {
                templates = new JsonItemList();
            }
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(templates, 10));
            for (JsonItem item : templates.items) {
                arrayList.add(new TemplateItem(item.toString()));
            }
            ThreadUtilsKt.dispatchCallback(new TemplatesLoadedEvent(next, arrayList, hasMore), templateViewModel);
            return;
        }
        // A result that is neither Success nor Failure dispatches nothing.
        if (result instanceof ApiResult.Failure) {
            ThreadUtilsKt.dispatchCallback(new TemplatesLoadFailedEvent(result), templateViewModel);
        }
    }
}
