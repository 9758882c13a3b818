package unnamed;

import android.view.View;

/**
 * A view click listener that reports to its binding which bound view was clicked, by the source id
 * the binding gave it.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler handler;
    final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }

    public interface ClickHandler {
        void onClick(int sourceId);
    }
}
