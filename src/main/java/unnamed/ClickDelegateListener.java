/*
 * Forwards every click on the view it is attached to to the delegate's handleClick, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

public final class ClickDelegateListener implements View.OnClickListener {
    public final ActionController delegate;

    public ClickDelegateListener(ActionController delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.handleClick();
    }
}
