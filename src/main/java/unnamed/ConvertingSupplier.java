/*
 * Supplier that, on each call, takes a ContentSource from source, converts it with converter,
 * packs the result into one long and returns it wrapped in a PackedIntPair. Nothing is cached, so
 * source runs on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConvertingSupplier implements Function0 {
    public final PositionConverter converter;
    public final Function0 source;

    public ConvertingSupplier(PositionConverter converter, Function0 source) {
        this.converter = converter;
        this.source = source;
    }

    @Override
    public Object invoke() {
        ContentSource content = (ContentSource) this.source.invoke();
        long packed = FirebaseAnalyticsHolder.pack(this.converter.convert(content));
        return new PackedIntPair(packed);
    }
}
