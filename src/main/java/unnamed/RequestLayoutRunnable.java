/*
 * Runnable that, when run, requests a new layout pass for the view held in the given
 * TextInputLayout's field d.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class RequestLayoutRunnable implements Runnable {
    public final TextInputLayout inputLayout;

    public RequestLayoutRunnable(TextInputLayout inputLayout) {
        super();
        this.inputLayout = inputLayout;
    }

    @Override
    public final void run() {
        this.inputLayout.d.requestLayout();
    }
}
