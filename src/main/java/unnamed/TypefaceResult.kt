/*
 * A state holding a font result. The loaded case exposes its typeface as value and always reports
 * itself as synchronous.
 */
package unnamed

import androidx.compose.runtime.State
import android.graphics.Typeface

sealed interface TypefaceResult : State<Any> {
    fun isSync(): Boolean

    class LoadedTypeface(
        typeface: Typeface,
    ) : TypefaceResult {
        override val value: Any = typeface
        private val sync: Boolean = true

        override fun isSync(): Boolean = sync
    }
}
