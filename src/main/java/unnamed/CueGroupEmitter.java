/*
 * Turns a cue timeline into CueEvent results, each holding the cues active at one event time, its
 * start, and its duration until the next event time. emitCuesBetween picks a start index from a
 * seek position, emits from there to the end, and, when the position is inclusive, wraps round to
 * emit the events before it, all through emitCueAt.
 */
package unnamed;

import java.util.List;

public final class CueGroupEmitter {
    /**
     * Emits nothing when no cues are active at the event time or when the gap to the next event
     * time is zero or negative.
     */
    public static void emitCueAt(CueTimeline cueTimeline, int eventIndex, ResultConsumer<CueEvent> result) {
        long eventTimeUs = cueTimeline.getTimeUs(eventIndex);
        List<Cue> cuesAtTime = cueTimeline.getCuesAtTime(eventTimeUs);
        if (cuesAtTime.isEmpty()) {
            return;
        }
        // The last event time has no successor to bound a duration, so non-empty cues there go to
        // CueAssertions.fail() instead of becoming an event.
        if (eventIndex == cueTimeline.getEventTimeCount() - 1) {
            CueAssertions.fail();
            return;
        }
        long durationUs = cueTimeline.getTimeUs(eventIndex + 1) - cueTimeline.getTimeUs(eventIndex);
        if (durationUs <= 0) {
            return;
        }
        result.accept(new CueEvent(cuesAtTime, eventTimeUs, durationUs));
    }

    public static void emitCuesBetween(CueTimeline cueTimeline, SubtitleParser.SeekPosition seekPosition, ResultConsumer<CueEvent> result) {
        int indexOfTime;
        long timeUs = seekPosition.timeUs;
        int i = 0;
        // -9223372036854775807L marks an unset time
        if (timeUs == -9223372036854775807L) {
            indexOfTime = 0;
        } else {
            indexOfTime = cueTimeline.getIndexOfTime(timeUs);
            if (indexOfTime == -1) {
                indexOfTime = cueTimeline.getEventTimeCount();
            }
            // If the event just before the found index sits exactly at timeUs, start from it, so
            // the seek time's own event is emitted whole and no partial event is made.
            if (indexOfTime > 0 && cueTimeline.getTimeUs(indexOfTime - 1) == timeUs) {
                indexOfTime--;
            }
        }
        boolean emittedPartial = false;
        if (timeUs != -9223372036854775807L && indexOfTime < cueTimeline.getEventTimeCount()) {
            List<Cue> cuesAtTime = cueTimeline.getCuesAtTime(timeUs);
            long eventTimeUs = cueTimeline.getTimeUs(indexOfTime);
            // A seek that falls between two event times yields a partial event running from the
            // seek time to the next event time. Example: with times 0, 100 and 200, a seek of 150
            // and an index of 2, this emits a partial event at 150 lasting 50.
            if (!cuesAtTime.isEmpty() && seekPosition.timeUs < eventTimeUs) {
                result.accept(new CueEvent(cuesAtTime, seekPosition.timeUs, eventTimeUs - seekPosition.timeUs));
                emittedPartial = true;
            }
        }
        for (int i3 = indexOfTime; i3 < cueTimeline.getEventTimeCount(); i3++) {
            emitCueAt(cueTimeline, i3, result);
        }
        if (!seekPosition.inclusive) {
            return;
        }
        // The event split by the partial one is left out of the wrap-round loop; the closing event
        // emitted last covers its first half instead.
        if (emittedPartial) {
            indexOfTime--;
        }
        while (i < indexOfTime) {
            emitCueAt(cueTimeline, i, result);
            i++;
        }
        if (!emittedPartial) {
            return;
        }
        List<Cue> cuesAtTime2 = cueTimeline.getCuesAtTime(timeUs);
        // Closes the wrap-round with the part of the split event that lies before the seek time;
        // with the numbers above, it starts at 100 and lasts 150 - 100 = 50.
        result.accept(new CueEvent(cuesAtTime2, cueTimeline.getTimeUs(indexOfTime), timeUs - cueTimeline.getTimeUs(indexOfTime)));
    }
}
