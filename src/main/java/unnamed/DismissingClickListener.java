/*
 * Wraps a click listener so that each click first dismisses the dialog, then forwards the same
 * view to the delegate.
 */
package unnamed;

import android.view.View;

/**
 * 關閉點擊監聽器
 * 包裝任意委派點擊監聽器，觸發點擊時關閉對話框再轉發給內層回調
 */
public final class DismissingClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.b dialog;
    public final View.OnClickListener delegate;

    /**
     * 建構子
     *
     * @param dialog 要關閉的對話框
     * @param delegate 委派的點擊監聽器
     */
    public DismissingClickListener(androidx.appcompat.app.b dialog, View.OnClickListener delegate) {
        this.dialog = dialog;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Because dismissal comes first, the dialog is closed even if the delegate throws.
        dialog.dismiss();
        delegate.onClick(view);
    }
}
