/*
 * Click handler that dismisses a dialog and then passes one fixed item to the presenter's
 * selectItem, so selection runs only after the dialog is closed.
 */
package unnamed;

import android.view.View;

public final class DialogItemClickListener implements View.OnClickListener {
    public final ItemPresenter presenter;
    public final androidx.appcompat.app.b dialog;
    public final BaseMessage3 item;

    public DialogItemClickListener(ItemPresenter itemPresenter, androidx.appcompat.app.b bVar, BaseMessage3 baseMessage3) {
        this.presenter = itemPresenter;
        this.dialog = bVar;
        this.item = baseMessage3;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.presenter.selectItem(this.item);
    }
}
