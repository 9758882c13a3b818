/*
 * Routes every click, from whichever view, to the held scanner fragment's handleBack.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.recognize.ScannerFragment;

public final class ScannerClickListener implements View.OnClickListener {
    public final ScannerFragment fragment;

    public ScannerClickListener(ScannerFragment scannerFragment) {
        this.fragment = scannerFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.handleBack();
    }
}
