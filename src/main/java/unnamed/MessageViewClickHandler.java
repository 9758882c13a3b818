/*
 * Serves two callback roles over one target object, which must match the role used. As a task
 * Continuation it runs the target as a Runnable, ignoring the incoming task, and returns an
 * already-completed task with a null result. As an ItemCallback it treats the target as an
 * OtherUserMessageView and forwards the click, item cast to String, to the view's k callback when
 * non-null.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.sendbird.uikit.internal.ui.messages.OtherUserMessageView;

public final class MessageViewClickHandler implements Continuation, ItemCallback {
    public final Object target;

    public MessageViewClickHandler(Object target) {
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        ((Runnable) this.target).run();
        return Tasks.forResult(null);
    }

    @Override // unnamed.ItemCallback
    public void onItemClicked(View view, int position, Object item) {
        OtherUserMessageView otherUserMessageView = (OtherUserMessageView) this.target;
        String str = (String) item;
        ItemCallback<String> itemCallback = otherUserMessageView.k;
        if (itemCallback != null) {
            itemCallback.onItemClicked(view, position, str);
        }
    }
}
