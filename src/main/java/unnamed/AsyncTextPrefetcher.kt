/*
 * Submits a remembered PrefetchRunnable to a background executor taken from a composition local,
 * but only when such an executor is present and canPrefetch accepts the text length. prefetch
 * reads the executor, image source and density from composition locals. canPrefetch allows
 * prefetching only on API 28 or later, for lengths from 8 to 999, on devices with at least four
 * processors; the processor check is made once and cached.
 */
package unnamed

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

object AsyncTextPrefetcher {
    @JvmField
    val backgroundExecutor: CompositionLocalKey<Executor?> = CompositionLocalKey(NoOpProvider())

    @JvmField
    var hasEnoughCores: Boolean? = null

    @Composable
    fun prefetch(text: AnnotatedString, style: TextStyle2, fontFamilyResolver: FontResolverFactory, placeholders: List<AnnotatedString.Envelope<Placeholder>>) {
        val executor = backgroundExecutor.current
        if (executor == null || !canPrefetch(text.text.length)) {
            return
        }
        val imageSource = CompositionLocals.localImageSource.current as ImageSource
        val density = CompositionLocals.localDensityConverter.current as DensityConverter
        try {
            // Keyed on every input, so recomposing with the same inputs submits the same runnable
            // again rather than building a new one.
            val runnable = remember(style, imageSource, placeholders, text, density, fontFamilyResolver) {
                PrefetchRunnable(style, imageSource, placeholders, text, density, fontFamilyResolver)
            }
            executor.execute(runnable)
        } catch (e: RejectedExecutionException) {
            // The executor refused the task, so nothing is prefetched.
        }
    }

    fun canPrefetch(i: Int): Boolean {
        if (Build.VERSION.SDK_INT < 28) {
            return false
        }
        // Length 7 gives false, 500 goes on to the core check, and 1000 gives false.
        if (i >= 8 && i < 1000) {
            if (hasEnoughCores == null) {
                hasEnoughCores = Runtime.getRuntime().availableProcessors() >= 4
            }
            return hasEnoughCores!!
        }
        return false
    }
}
