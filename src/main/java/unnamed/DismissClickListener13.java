/*
 * Click handler that dismisses the Dismissable given at construction, whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener13 implements View.OnClickListener {
    public final Dismissable appIndexRefreshTaskData;

    public DismissClickListener13(Dismissable dismissable) {
        this.appIndexRefreshTaskData = dismissable;
    }

    @Override
    public final void onClick(View view) {
        this.appIndexRefreshTaskData.dismiss();
    }
}
