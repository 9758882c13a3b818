package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.home.SectionEvent;

/**
 * Click listener that passes two values to the callbacks' blockClick function: the event's more
 * value, or null when the event is null, and the stored position, which may also be null.
 */
public final class SectionMoreClickListener implements View.OnClickListener {
    public final HomeSectionAdapter.Callbacks callback;
    public final SectionEvent event;
    public final Integer position;

    public SectionMoreClickListener(HomeSectionAdapter.Callbacks callback, SectionEvent event, Integer position) {
        this.callback = callback;
        this.event = event;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SectionEvent sectionEvent = this.event;
        this.callback.blockClick.invoke(sectionEvent != null ? sectionEvent.getMore() : null, position);
    }
}
