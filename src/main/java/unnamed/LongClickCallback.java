package unnamed;

import android.view.View;

/**
 * A view long-click listener that reports to its binding which bound view was long-pressed, by the
 * source id the binding gave it; the binding's answer says whether the long click was consumed.
 */
public final class LongClickCallback implements View.OnLongClickListener {
    final Listener listener;
    final int sourceId;

    public LongClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return listener.onLongClick(sourceId);
    }

    public interface Listener {
        boolean onLongClick(int sourceId);
    }
}
