/*
 * Click listener that forwards the view to the owner's pfe handler with the OPERATORS item, and
 * does nothing when no handler is set.
 */
package unnamed;

import android.view.View;

public final class OperatorsClickListener implements View.OnClickListener {
    public final ufe owner;

    public OperatorsClickListener(ufe owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ufe owner = this.owner;
        pfe menuHandler = owner.b;
        if (menuHandler != null) {
            menuHandler.a(view, ufe.a.OPERATORS, null);
        }
    }
}
