/*
 * Handles clicks for one of two targets, picked by kind. Kind 0 treats the target as a
 * UserProfileFragment and shows an error dialog with a fixed message. Any other kind cancels the
 * target as a Cancellable.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public ActionClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        View.OnCreateContextMenuListener target = this.target;
        switch (kind) {
            case 0:
                ((UserProfileFragment) target).showErrorDialog("聊聊回覆為近半年賣家回覆聊聊的頻率，實際回應時間依賣家營業時間為準。");
                return;
            default:
                ((Cancellable) target).cancel();
                return;
        }
    }
}
