/*
 * Keeps the owner's popup placed correctly when the anchor view changes size.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PlayerLayoutChangeListener implements View.OnLayoutChangeListener {
    public final androidx.media3.ui.c owner;

    public PlayerLayoutChangeListener(androidx.media3.ui.c cVar) {
        this.owner = cVar;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9;
        androidx.media3.ui.c cVar = this.owner;
        i9 = cVar.l;
        PopupWindow popupWindow = cVar.k;
        // Acts only when the width or height differs from the old bounds and the popup is showing.
        // Example: an owner width of 1000, a popup width of 300 and an l of 10 give x = 690. The y
        // value is minus the popup height minus l, and -1 keeps the popup's current size.
        if ((i3 - i != i7 - i5 || i4 - i2 != i8 - i6) && popupWindow.isShowing()) {
            cVar.q();
            popupWindow.update(view, cVar.getWidth() - popupWindow.getWidth() - i9, (-popupWindow.getHeight()) - i9, -1, -1);
        }
    }
}
