/*
 * Zero-argument predicate that reports whether the source's offset is strictly positive, so 0.0
 * and negative offsets give false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PositiveValueCheck implements Function0 {
    public final OffsetState source;

    public PositiveValueCheck(OffsetState source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.source.offset.floatValue() > 0.0f);
    }
}
