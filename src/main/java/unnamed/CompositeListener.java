/*
 * Pairs two objects and serves two roles. As a style-set listener it passes each style set to both
 * held listeners. As an item callback it dismisses the held dialog and then passes the click to
 * the held handler. Each role casts the fields differently, so using the wrong pair throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

public final class CompositeListener implements ItemCallback, StyleSetSource.Listener {
    public final Object a;
    public final Object b;

    public CompositeListener(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public void onStyleSet(StyleSet styleSet) {
        StyleSetSource.Listener firstListener = (StyleSetSource.Listener) this.a;
        StyleSetSource.Listener secondListener = (StyleSetSource.Listener) this.b;
        // The first listener always sees the style set before the second.
        firstListener.onStyleSet(styleSet);
        secondListener.onStyleSet(styleSet);
    }

    @Override
    public void onItemClick(View view, int i, Object item) {
        gz dialog = (androidx.appcompat.app.b) this.a;
        ItemClickHandler clickHandler = (ItemClickHandler) this.b;
        DialogListItem listItem = (DialogListItem) item;
        // The dialog is dismissed before the handler runs.
        dialog.dismiss();
        clickHandler.onItemClick(view, i, listItem);
    }
}
