/*
 * Forwards every click to the header of the owner screen's module, which is cast to
 * OperatorListController each time.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final OperatorListScreen owner;

    public ActionClickListener3(OperatorListScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ((OperatorListController) this.owner.module).header.notifyClicked();
    }
}
