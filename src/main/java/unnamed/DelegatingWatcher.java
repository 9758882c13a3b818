/*
 * Forwards every span change unchanged to the holder's spanListener. The listener is read afresh
 * on each call, so replacing it takes effect at once, and a null listener drops the event.
 */
package unnamed;

public final class DelegatingWatcher implements TextSpanListener {
    public final ClickHolder holder;

    public DelegatingWatcher(ClickHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSpanChanged(int changeLength, int spanStart, int spanEndBeforeEdit, CharSequence updatedText) {
        TextSpanListener listener = this.holder.spanListener;

        if (listener != null) {
            listener.onSpanChanged(changeLength, spanStart, spanEndBeforeEdit, updatedText);
        }
    }
}
