/*
 * Copies incoming samples into pooled BitReaders and groups consecutive samples that share a
 * timestamp. Groups wait in a priority queue ordered by time. Once more than maxPendingGroups
 * groups are pending, the earliest ones go to Output, oldest first. Emitted groups and buffers
 * return to the free pools for reuse. With maxPendingGroups 0, samples bypass the queue. With -1
 * there is no cap, and nothing is emitted until trimTo is called.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.PriorityQueue;

/**
 * Reorders elements added using {@code queue()}.
 */
public final class PacketReorderer {
    /**
     * Buffers go back here right after onSample returns, so an Output must not keep a BitReader
     * after the callback.
     */
    public final ArrayDeque<BitReader> freeBuffers;
    public final ArrayDeque<Group2> freeGroups;
    /**
     * -1 means unbounded, 0 means pass-through, and a positive value is the most groups kept
     * pending after each queue call.
     */
    public int maxPendingGroups;
    public final PriorityQueue<Group2> pendingGroups;
    public final Output output;
    /**
     * The most recently created group. A sample joins a pending group only if its timestamp
     * matches this one; a timestamp matching an older pending group starts a separate group.
     */
    public Group2 currentGroup;

    /** Output for reordered samples. */
    public interface Output {
        void onSample(long timeUs, BitReader buffer);
    }

    public PacketReorderer(Output output) {
        this.output = output;
        freeBuffers = new ArrayDeque<>();
        freeGroups = new ArrayDeque<>();
        pendingGroups = new PriorityQueue<>();
        maxPendingGroups = -1;
    }

    public final void queue(long timeUs, BitReader buffer) {
        if (maxPendingGroups == 0) {
            output.onSample(timeUs, buffer);
            return;
        }
        if (maxPendingGroups != -1) {
            // When the queue is full and the sample is older than the earliest pending group, it
            // would be emitted first anyway. For example, with max 2, pending 10 and 20, and new
            // 5, the sample goes out at once.
            if (pendingGroups.size() >= maxPendingGroups) {
                Group2 oldestGroup = pendingGroups.peek();
                if (timeUs < oldestGroup.timeUs) {
                    output.onSample(timeUs, buffer);
                    return;
                }
            }
        }

        BitReader newBuffer = freeBuffers.isEmpty() ? new BitReader() : freeBuffers.pop();
        // Copies only the unread bytes. For example, position 4 and limit 10 copy 6 bytes, and the
        // caller's buffer is left untouched.
        newBuffer.reset(buffer.limit() - buffer.position);
        System.arraycopy(buffer.data, buffer.position, newBuffer.data, 0, newBuffer.limit());

        // Appending to a group already in the heap is safe, because its timeUs, the sort key, does
        // not change.
        if (currentGroup != null && timeUs == currentGroup.timeUs) {
            currentGroup.samples.add(newBuffer);
            return;
        }

        Group2 newGroup = freeGroups.isEmpty() ? new Group2() : freeGroups.pop();

        ArrayList<BitReader> samples = newGroup.samples;
        // The timestamp must differ from the sentinel that Group2.timeUs starts with.
        Assertions.checkArgument(timeUs != -9223372036854775807L);
        // Pooled groups come back empty, because trimTo clears samples before pushing them.
        Assertions.checkState(samples.isEmpty());
        newGroup.timeUs = timeUs;
        samples.add(newBuffer);

        pendingGroups.add(newGroup);
        currentGroup = newGroup; // last added group

        if (maxPendingGroups != -1) {
            // For example, with max 2, pending 10 and 20, and new 30, the size becomes 3, so group
            // 10 is emitted.
            trimTo(maxPendingGroups);
        }
    }


    /**
     * Emits groups in ascending timestamp order, and samples within each group in the order they
     * were queued. trimTo(0) flushes everything.
     */
    public final void trimTo(int maxSize) {
        while (pendingGroups.size() > maxSize) {
            Group2 group = pendingGroups.poll();
            for (int i = 0; i < group.samples.size(); i++) {
                output.onSample(group.timeUs, group.samples.get(i));
                freeBuffers.push(group.samples.get(i));
            }
            group.samples.clear();

            // Forgets the emitted current group so a later sample with the same timestamp starts a
            // new group. Without this, the sample would be added to a pooled group.
            if (currentGroup != null && currentGroup.timeUs == group.timeUs) {
                currentGroup = null;
            }

            freeGroups.push(group);
        }
    }

    /**
     * Ordered only by timeUs. queue sets timeUs each time a pooled group is reused.
     */
    public static final class Group2 implements Comparable {
        public long timeUs = -9223372036854775807L;
        public final ArrayList<BitReader> samples = new ArrayList<>();

        @Override
        public final int compareTo(Object o) {
            Group2 other = (Group2) o;
            return Long.compare(this.timeUs, other.timeUs);
        }
    }

}
