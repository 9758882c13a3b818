/*
 * View click listener that ignores the clicked view and forwards each click to the stored
 * ClickTarget's click method.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder3 implements View.OnClickListener {
    public final ClickTarget target;

    public ClickForwarder3(ClickTarget target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.target.click();
    }
}
