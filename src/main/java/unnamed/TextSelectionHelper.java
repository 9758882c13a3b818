/*
 * Turns on text classification in a TextSelection request builder, so the resulting TextSelection
 * also carries a TextClassification.
 */
package unnamed;

import android.view.textclassifier.TextSelection;

public final class TextSelectionHelper {
    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
