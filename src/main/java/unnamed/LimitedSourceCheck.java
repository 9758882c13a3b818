/*
 * Reports whether a reader is finished. While it is not, it refreshes the reader, advances a
 * tracker's mark from the reader's position, and marks the reader finished once it cannot continue
 * to mark plus span.
 */
package unnamed;

public final class LimitedSourceCheck implements Toggle {
    public final ChunkSource.Reader source;
    public final ScrollTracker limiter;

    public LimitedSourceCheck(ChunkSource.Reader reader, ScrollTracker scrollTracker) {
        this.source = reader;
        this.limiter = scrollTracker;
    }

    @Override
    public final boolean isEnabled() {
        ChunkSource.Reader reader = this.source;
        // Once finished is set, later calls return true without refreshing the reader or touching
        // the tracker.
        if (!reader.finished) {
            reader.refresh();
            long position = reader.position;
            ScrollTracker tracker = this.limiter;
            long mark = tracker.mark = ScrollTracker.update(position, tracker.mark);
            reader.finished = !reader.canContinue(reader.handle, mark + tracker.span);
        }
        return reader.finished;
    }
}
