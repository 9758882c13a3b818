/*
 * Each call supplies a new pair holding the stored factory and a set view over a search set. The
 * search set is built from the histogram's bucket boundaries, with a size argument one larger than
 * the boundary count, so three boundaries give 4.
 */
package unnamed;

import java.util.List;
import java.util.function.Supplier;

public final class DoubleListSupplier implements Supplier {

    public final ExplicitBucketHistogram source;
    public final SessionEligibilityChecker factory;

    public DoubleListSupplier(ExplicitBucketHistogram source, SessionEligibilityChecker factory) {
        this.source = source;
        this.factory = factory;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        List<Double> list = this.source.boundaries;
        DoubleSearchSet searchSet = new DoubleSearchSet(list.size() + 1, new DoubleSearchSet.SortedDoubleArray(list));
        SetView searchSet2 = new SetView<>(searchSet);
        return new SearchPair<>(this.factory, searchSet2);
    }
}
