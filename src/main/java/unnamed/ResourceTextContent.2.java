package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows a string resource as text, and skips its group when the composer
 * says rendering is not needed.
 */
public final class ResourceTextContent implements Function2 {
    public final int resId;

    public ResourceTextContent(int i) {
        this.resId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument is true unless the low two bits of the flags equal 2, e.g. flags 6
        // give false and flags 1 give true.
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            TextComposables.text(StringResources.load(this.resId, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            // When not rendering, the whole group is skipped, so the text call does not run.
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
