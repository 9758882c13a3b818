package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextHelper {
    /**
     * The built Params object is dropped, and callers get nothing back.
     */
    public static void build(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
