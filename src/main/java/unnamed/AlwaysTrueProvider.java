package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always returns Boolean.TRUE.
 */
public final class AlwaysTrueProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the field makes sure FloatDefaults is initialized.
        float defaultValue = FloatDefaults.DEFAULT;
        return Boolean.TRUE;
    }
}
