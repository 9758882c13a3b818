/*
 * The companion holds shared instances and three helpers: a parallelism check, remembered Compose
 * state paired with a change listener, and a UTF-8 byte test.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.concurrent.ConcurrentHashMap

class ParallelismHelper {

    companion object {
        @JvmField
        val DEFAULT: ParallelismHelper = ParallelismHelper()
        @JvmField
        val singleThreadDispatcher: SingleThreadDispatcher = SingleThreadDispatcher()
        @JvmField
        val defaultScope: DefaultScope = DefaultScope()
        @JvmField
        val sharedState: SharedState = SharedState()

        @JvmStatic
        fun requireParallelism(i: Int) {
            // Any level of 1 or more passes; 0 or a negative value goes to WarningLogger.reject
            // with the value in the message.
            if (i >= 1) {
                return
            }
            WarningLogger.reject("Expected positive parallelism level, but got " + i)
        }

        @JvmStatic
        @Composable
        fun rememberNamedFunction(
            defaultText: String,
            onChange: (zok) -> Unit
        ): Pair<zok, StateChangeListener> {
            val holder = remember { StateHolder(defaultText) }
            val mutableState = holder.state
            // The holder survives recomposition, so a new defaultText overwrites its name and text
            // once.
            if (defaultText != holder.name) {
                holder.name = defaultText
                holder.text = defaultText
            }
            val length = defaultText.length
            // Reuses the stored value when its a.b equals defaultText; otherwise it builds a fresh
            // zok with range (length, length), for example 3 and 3 for "abc".
            val parentComposition = if (mutableState.value.a.b == defaultText) {
                mutableState.value
            } else {
                zok(defaultText, TextRangeFactory.of(length, length))
            }
            // The listener is recreated only when holder or onChange changes.
            val listener = remember(holder, onChange) { StateChangeListener(holder, onChange) }
            return parentComposition to listener
        }

        // True for any byte that is not a UTF-8 continuation byte (0x80..0xBF).
        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean {
            // As signed bytes, 0x80..0xBF are -128..-65, so the test b > -65 excludes exactly
            // them.
            return b > (-65).toByte()
        }

    }

    constructor()

    constructor(
        config: HelperConfig,
        options: HelperOptions
    ) {
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

}
