/*
 * Routes clicks on any view it is attached to into the message thread fragment's handleClick,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
    public final MessageThreadFragment target;

    public DelegatingClickListener(MessageThreadFragment messageThreadFragment) {
        this.target = messageThreadFragment;
    }

    @Override
    public final void onClick(View view) {
        this.target.handleClick();
    }
}
