/*
 * Holds a splice insert command: the splice time stamp, a playback position and a read-only list
 * of component splices.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SpliceInsertCommand extends SpliceCommand {
    public final List<ComponentSplice> components;
    public final long programSplicePlaybackPositionUs;
    public final long programSplicePts;

    public static final class ComponentSplice {
    }

    public SpliceInsertCommand(List<ComponentSplice> list, long programSplicePts, long programSplicePlaybackPositionUs) {
        this.programSplicePts = programSplicePts;
        this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
        // This is an unmodifiable view, not a copy: callers can't change the list through this
        // field, but changes to the list that was passed in still show.
        this.components = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SCTE-35 SpliceInsertCommand { programSplicePts=");
        builder.append(this.programSplicePts);
        builder.append(", programSplicePlaybackPositionUs= ");
        return builder.append(this.programSplicePlaybackPositionUs).append(" }").toString();
    }
}
