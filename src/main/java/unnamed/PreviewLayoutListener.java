/*
 * Layout listener on the preview view that does nothing while the width and height stay the same.
 * When the size changes, it calls a() on the preview view, checks that it runs on the main thread,
 * and reads the view port.
 */
package unnamed;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;

    public PreviewLayoutListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int previewMode = PreviewView.m;
        // Only the size is compared: moving from (0, 0, 100, 200) to (10, 10, 110, 210) keeps the
        // width at 100 and the height at 200, so the listener returns.
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        this.previewView.a();
        ThreadChecks.checkMainThread();
        this.previewView.getViewPort();
    }
}
