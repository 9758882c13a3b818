/*
 * Click listener that ignores the view and calls one shared static click handler.
 */
package unnamed;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ClickHandlers.handleClick();
    }
}
