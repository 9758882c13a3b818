/*
 * Adapts one untyped target to four callback interfaces. Each method casts target to a different
 * type, so an instance works only for the interface that matches the object it was built with;
 * calling any other method throws ClassCastException. A delegate found null on the target is
 * skipped without error.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.sendbird.android.exception.SendbirdException;

public final class CompositeCallbacks implements BundleReceiver, QueryListener, ErrorCallback, ViewActionListener {
    public final Object target;

    public CompositeCallbacks(Object o) {
        this.target = o;
    }

    @Override
    public void onViewAction(View view, ActionType type, BaseMessage3 message) {
        MessageItemHolder holder = (MessageItemHolder) this.target;
        // These getClass() calls throw NullPointerException on a null view or message before
        // anything is delegated.
        view.getClass();
        message.getClass();
        MessageActionHandler delegate = holder.actionHandler;
        if (delegate != null) {
            delegate.onAction(view, type, message);
        }
    }

    @Override
    public void onBundle(Bundle bundle) {
        ((BundleRelay) this.target).receiver.onBundle(bundle);
    }

    @Override
    public void onError(SendbirdException e) {
        ude fragment = (ude) this.target;
        boolean isChatNotificationEnabled = ((ChannelViewConfig) fragment.d).options.notificationsEnabled;
        fragment.e(2132018101);
    }

    @Override
    public void onQuery(String pattern) {
        QueryViewModel viewModel = (QueryViewModel) this.target;
        QueryListener callback = viewModel.queryListener;
        if (callback != null) {
            callback.onQuery(pattern);
        }
    }
}
