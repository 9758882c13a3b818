/*
 * One class implements three unrelated callbacks over a single untyped target, and each casts
 * target to the type it needs: a deferred dispatcher for register, a search result handler for
 * onResult and a share dialog for onItemClick. Only the callback matching the target's actual type
 * can run; the others throw on the cast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.sendbird.android.exception.SendbirdException;

import java.util.List;

public final class ListenerDispatcher2 implements UpdateListenerRegistry, ListResultHandler, ItemClickHandler {

    public final Object target;

    public ListenerDispatcher2(Object target) {
        this.target = target;
    }

    @Override
    public void register(UpdateListener next) {
        DeferredDispatcher dispatcher = (DeferredDispatcher) this.target;
        // Locking the dispatcher makes the delegate check, the queueing and the register call one
        // step for any other code that locks the same dispatcher.
        synchronized (dispatcher) {
            // While only a placeholder delegate is set, the listener is also queued
            if (dispatcher.delegate instanceof PendingDelegate) {
                dispatcher.pending.add(next);
            }
            dispatcher.delegate.register(next);
        }
    }

    @Override
    public void onResult(List channels, SendbirdException e) {
        ResultHandlerBase host = (SearchResultHandler) this.target;
        ((StatusViewHost) host.view).getClass();
        // The dialog is dismissed on every result. Only a non-null exception sets the status view
        // to ERROR, and the channel list is not read.
        DialogHelper.dismissDialog();
        if (e != null) {
            ((StatusViewHost) host.view).statusView.setStatus(StatusType.Kind.ERROR);
        }
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        ShareDialog dialog = (ShareDialog) this.target;
        int titleResId = ((DialogListItem) item).titleResId;
        try {
            // The action is chosen by the item's title resource id. The first two ids turn
            // background mode off and run their action only through a capture-permission request,
            // while the third takes a photo directly.
            if (titleResId == 2132018001) {
                FeatureFlags.setBackgroundMode(false);
                dialog.requestPermissions(Permissions.capture, new ShareActionHandler(dialog));
            } else if (titleResId == 2132018007) {
                FeatureFlags.setBackgroundMode(false);
                dialog.requestPermissions(Permissions.capture, new VideoCaptureLauncher(dialog));
            } else if (titleResId == 2132018003) {
                dialog.takePhoto();
            } else {
                FeatureFlags.setBackgroundMode(false);
                String[] strArr = Permissions.storage;
                // With no storage permissions to ask for, the image picker intent is launched at
                // once.
                if (strArr.length > 0) {
                    dialog.requestPermissions(strArr, new MediaPickAction(dialog));
                } else {
                    Intent intent = IntentFactory.pickImageIntent();
                    dialog.pickImageLauncher.launch(intent);
                }
            }
        }
        catch (Exception e) {
            // Any exception is logged and mapped to a message by the same title id; the first two
            // ids share one message.
            DebugLog.logErrorTrace(e);
            boolean enabled = ((MediaPickerConfig) dialog.config).options.enabled;
            if (titleResId == 2132018001) {
                dialog.showMessage(2132018081);
            } else if (titleResId == 2132018007) {
                dialog.showMessage(2132018081);
            } else if (titleResId == 2132018003) {
                dialog.showMessage(2132018083);
            } else {
                dialog.showMessage(2132018082);
            }
        }
    }
}
