/*
 * Asks the platform text classifier to suggest a selection around the given range and returns the
 * suggested range. On Android S and later the request also asks for a classification. When one
 * comes back, it is cached under the mutex together with the text and range. Otherwise
 * classifyTextInternal classifies the suggested range.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier

internal suspend fun TextClassifierWrapper.suggestSelection(
    textClassifier: TextClassifier,
    text: CharSequence,
    selection: TextRange2,
): TextRange2 {
    TextSelectionSupport.ensureAvailable()
    val start = selection.start
    val end = selection.end

    val request =
        SelectionRequestBuilders
            .create(text, start, end)
            .setDefaultLocales(localeList)
            .apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    TextSelectionHelper.enableTextClassification(this)
                }
            }.build()
    val textSelection = textClassifier.suggestSelection(request)

    // The suggested range may differ from the input selection; this range, not the input, is
    // cached and returned.
    val selectionRange = TextRangeFactory.create(textSelection.selectionStartIndex, textSelection.selectionEndIndex)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        textSelection.textClassification != null
    ) {
        // Cache the classification that came with the suggested selection.
        mutex.lock()
        // The finally block releases the mutex even if building the cached result throws.
        try {
            cachedResult.value =
                TextClassificationResult(
                    text,
                    selectionRange,
                    textSelection.textClassification!!,
                )
        } finally {
            mutex.unlock(null)
        }
    } else {
        classifyTextInternal(
            text,
            selectionRange,
            textClassifier,
        )
    }

    return selectionRange
}
