/*
 * Click listener that fetches the held ParentMessageInfoView's binding on each click and calls a
 * on its t member.
 */
package unnamed;

import android.view.View;

import com.sendbird.uikit.internal.ui.messages.ParentMessageInfoView;

public final class ParentMessageClickListener implements View.OnClickListener {
    public final ParentMessageInfoView messageInfoView;

    public ParentMessageClickListener(ParentMessageInfoView parentMessageInfoView) {
        this.messageInfoView = parentMessageInfoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = ParentMessageInfoView.e;
        messageInfoView.getBinding().t.a();
    }
}
