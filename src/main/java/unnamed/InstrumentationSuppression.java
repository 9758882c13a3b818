/*
 * Holds a singleton instance and a named key, plus applyScale, which returns the modifier
 * unchanged at scale 1.0 and otherwise passes it through
 * GraphicsLayerScopeCache.applyGraphicsLayer.
 */
package unnamed;

public final class InstrumentationSuppression implements EmojiCompatProvider {
    public static final NamedKey SUPPRESS_INSTRUMENTATION_KEY = new NamedKey<>("suppress_instrumentation");
    public static final InstrumentationSuppression INSTANCE = new InstrumentationSuppression();

    public static final Modifier2 applyScale(Modifier2 modifier, float scale) {
        Modifier2 output;
        // This is an exact float comparison, so 0.999f still adds a graphics layer.
        if (scale == 1.0f) {
            output = modifier;
        } else {
            output = GraphicsLayerScopeCache.applyGraphicsLayer(modifier, scale, 0.0f, null, 520187);
        }
        return output;
    }
}
