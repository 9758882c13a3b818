/*
 * Groups three float animation tracks built from a trim spec and fans their updates out to
 * registered listeners. The constructor creates each track, registers it with the layer context
 * and subscribes this object to it. A change on any track therefore reaches onUpdate, which calls
 * every listener added through addListener in insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerGroup implements DrawContent, ValueAnimation.UpdateListener {
    public final boolean enabled;
    public final FloatTrackAnimation primaryTrack;
    public final FloatTrackAnimation secondaryTrack;
    public final FloatTrackAnimation tertiaryTrack;
    public final ShapeTrimSpec.Mode mode;
    /**
     * Listeners called by onUpdate. Duplicates are kept, and each one is called once per add.
     */
    public final ArrayList listeners = new ArrayList<>();

    public ListenerGroup(LayerContext layerContext, ShapeTrimSpec trimSpec) {
        this.enabled = trimSpec.enabled;
        this.mode = trimSpec.mode;
        FloatTrackAnimation primaryTrack = trimSpec.primaryValue.createAnimation();
        this.primaryTrack = primaryTrack;
        FloatTrackAnimation secondaryTrack = trimSpec.secondaryValue.createAnimation();
        this.secondaryTrack = secondaryTrack;
        FloatTrackAnimation tertiaryTrack = trimSpec.tertiaryValue.createAnimation();
        this.tertiaryTrack = tertiaryTrack;
        layerContext.addAnimation(primaryTrack);
        layerContext.addAnimation(secondaryTrack);
        layerContext.addAnimation(tertiaryTrack);
        primaryTrack.addUpdateListener(this);
        secondaryTrack.addUpdateListener(this);
        tertiaryTrack.addUpdateListener(this);
    }

    @Override
    public final void onUpdate() {
        int i = 0;
        // The size is read on every pass, so a listener added during notification is also called
        // in the same loop.
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((ValueAnimation.UpdateListener) arrayList.get(i)).onUpdate();
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void onListsChanged(List<DrawContent> list, List<DrawContent> list2) {
    }

    /**
     * Adds to the end of the list, which fixes the order of notification.
     */
    public final void addListener(ValueAnimation.UpdateListener updateListener) {
        this.listeners.add(updateListener);
    }
}
