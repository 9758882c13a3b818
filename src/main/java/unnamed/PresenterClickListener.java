/*
 * Forwards every view click to the presenter's handleClick, whatever view was clicked.
 */
package unnamed;

import android.view.View;

public final class PresenterClickListener implements View.OnClickListener {

    public final Presenter presenter;

    public PresenterClickListener(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.handleClick();
    }
}
