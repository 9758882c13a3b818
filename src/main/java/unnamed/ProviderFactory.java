/*
 * Supplies a new solid fill on each call, with one fixed colour converted from a packed int.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new SolidFill(ColorConversions.toColor(1308617531));
    }
}
