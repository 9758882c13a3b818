/*
 * Encodes a value as a boolean field, and reads or writes a view's alpha. Both alpha helpers
 * prefer transition alpha until a NoSuchMethodError shows it is missing. After that, a shared
 * companion flag sends every instance to plain alpha.
 */
package unnamed

import android.view.View
import java.io.IOException
import java.lang.reflect.Field

open class ViewAlphaCompat : FieldCodec {

    override fun encodedSize(value: Any?, options: CodecOptions): Int {
        val tagSize = FieldTags.BOOLEAN_FIELD.tagSize
        // The cast throws for a value that is not a Boolean; the size is one byte after the tag,
        // e.g. a tag size of 1 gives 2.
        value as Boolean
        return tagSize + 1
    }

    @Throws(IOException::class)
    override fun encode(writer: FieldWriter, value: Any?, options: CodecOptions) {
        writer.writeBoolean(FieldTags.BOOLEAN_FIELD, value as Boolean)
    }

    // Falls back to the plain alpha once transition alpha turns out to be unavailable.
    open fun getViewAlpha(v: View): Float {
        return if (useTransitionAlpha) {
            try {
                v.getTransitionAlpha()
            } catch (e: NoSuchMethodError) {
                useTransitionAlpha = false
                v.getAlpha()
            }

        } else v.getAlpha()
    }

    open fun setViewAlpha(v: View, alpha: Float) {
        if (useTransitionAlpha) {
            try {
                v.setTransitionAlpha(alpha)
            } catch (e: NoSuchMethodError) {
                // The value is still applied through setAlpha, so the call does not lose the
                // update.
                useTransitionAlpha = false
                v.setAlpha(alpha)
            }

        } else {
            v.setAlpha(alpha)
        }
    }

    companion object {
        @JvmField
        var useTransitionAlpha = true

        @JvmField
        var alphaField: Field? = null

        @JvmField
        var fieldFetched = false

        @JvmField
        val INSTANCE = ViewAlphaCompat()

        // Runs the cleanup; a failure raised by it keeps the original cause as suppressed.
        @JvmStatic
        suspend fun runWithCleanup(target: CleanupTarget, cleanup: CleanupAction, cause: Throwable?) {
            try {
                cleanup.invoke(target, cause)
            } catch (t: Throwable) {
                // The cause is skipped when it is the thrown object itself, because a throwable
                // cannot suppress itself.
                if (cause != null && cause !== t) {
                    t.addSuppressed(cause)
                }
                throw t
            }
        }
    }
}
