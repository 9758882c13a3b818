package unnamed;

public abstract class BoundedLongIterator implements o1c {

    public final long limit;
    public long index;

    public BoundedLongIterator(long limit) {
        this.limit = limit;
        // Starts at -1, so with limit 3 next returns true four times (0 to 3), then false.
        this.index = -1L;
    }

    // Advances the index; false once it has passed the limit.
    @Override
    public final boolean next() {
        return !((this.index += 1L) > this.limit);
    }
}
