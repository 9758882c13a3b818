/*
 * Classifies a selected span of text with the platform TextClassifier on an injected coroutine
 * context and keeps the latest result in Compose state. Each public entry point returns early on
 * empty text or a collapsed selection, fetches one shared classifier under a plain lock, then
 * calls classifyTextInternal. That method holds the Mutex only while reading or writing the cached
 * result, so the classification itself runs unlocked. classifyTextAsync then returns the cached
 * classification only if it still matches the requested text and selection.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class TextClassifierWrapper(

    private val coroutineContext: CoroutineContext, private val context: Context, private val textClassifierService: TextClassifierSource,
    private val userLocales: LocaleHolder?
) : EventWriter {
    
    /**
     * Fetched on first use and reused afterwards; it is guarded by lock, not by the mutex.
     */
    private var textClassifier: TextClassifier? = null

    /**
     * Guards every read and write of cachedResult across coroutines.
     */
    private val mutex = Mutex()
    private val cachedResult = mutableStateOf<TextClassificationResult?>(null)
    /**
     * Monitor for the lazy textClassifier fetch; a plain lock works here because that block never
     * suspends.
     */
    private val lock = Any()



    /**
     * Returns at once when the cache already holds a result for equal text and selection;
     * otherwise it classifies the text and replaces the cache.
     */
    private suspend fun classifyTextInternal(
        textToClassify: CharSequence,
        selection: Long,
        classifier: TextClassifier
    ) {
        val wrapper = this

        wrapper.mutex.withLock {
            val previousResult = wrapper.cachedResult.value
            if (
                previousResult != null &&
                TextRangeUtils.areEqual(selection, previousResult.selection) &&
                textToClassify == previousResult.text
            ) {
                return
            }
        }

        // Start and end offsets come from the Long selection through TextRangeUtils, and the
        // locales come from localeList.
        val request =
            TextClassification.Request.Builder(
                textToClassify,
                TextRangeUtils.startOf(selection),
                TextRangeUtils.endOf(selection)
            )
                .setDefaultLocales(wrapper.localeList)
                .build()
        // Runs with no lock held; the mutex is taken again only to store the result.
        val classification = classifier.classifyText(request)
        wrapper.mutex.withLock {
            wrapper.cachedResult.value = TextClassificationResult(
                textToClassify,
                selection,
                classification
            )
        }
    }

    override suspend fun autoLinkText(
        textToClassify: String,
        selection: Long
    ) {
        // Empty text or a selection that TextRangeUtils reports as collapsed ends the call with
        // nothing classified.
        if (textToClassify.isEmpty()) {
            return
        }
        if (TextRangeUtils.isCollapsed(selection)) {
            return
        }


        withContext(coroutineContext) {
            // The first caller stores the service's classifier, and later callers reuse that same
            // instance.
            val classifier = synchronized(lock) {
                textClassifier ?: context.getSystemService(TextClassificationManager::class.java)
                    .textClassifier.also { textClassifier = it }
            }
            classifyTextInternal(textToClassify, selection, classifier)
        }
    }

    /**
     * Does the same work as autoLinkText: it refreshes the cache and returns nothing.
     */
    override suspend fun suggestLinks(
        textToClassify: String,
        selection: Long
    ) {
        if (textToClassify.isEmpty()) {
            return
        }
        if (TextRangeUtils.isCollapsed(selection)) {
            return
        }

        withContext(coroutineContext) {
            val classifier = synchronized(lock) {
                textClassifier ?: context.getSystemService(TextClassificationManager::class.java)
                    .textClassifier.also { textClassifier = it }
            }
            classifyTextInternal(
                textToClassify,
                selection,
                classifier
            )
        }
    }

    override suspend fun classifyTextAsync(
        textToClassify: CharSequence,
        selection: Long
    ): Any? {
        if (textToClassify.isEmpty()) {
            return null
        }
        if (TextRangeUtils.isCollapsed(selection)) {
            return null
        }

        return withContext(coroutineContext) {
            val classifier = synchronized(lock) {
                textClassifier ?: context.getSystemService(TextClassificationManager::class.java)
                    .textClassifier.also { textClassifier = it }
            }
            classifyTextInternal(textToClassify, selection, classifier)
            mutex.withLock {
                // Yields null if another call replaced the cache with different text or a
                // different selection between the store and this read.
                cachedResult.value?.takeIf {
                    TextRangeUtils.areEqual(selection, it.selection) && textToClassify == it.text
                }?.classification
            }
        }
    }

    /**
     * Uses the user's locales in their given order when userLocales is set; otherwise it uses a
     * one-entry list built from the first locale of AppLogger3.current.
     */
    val localeList: LocaleList
        get() = userLocales?.map { it.platformLocale }?.let { LocaleList(*it.toTypedArray()) }
            ?: LocaleList(AppLogger3.current.localeList[0].platformLocale)
}
