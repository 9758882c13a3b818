/*
 * Serves two roles through one stored target: a long-click listener for a user message view, and a
 * query for the free space at an output target.
 */
package unnamed

import android.net.Uri
import android.widget.TextView
import com.sendbird.uikit.internal.ui.messages.MyUserMessageView

class OutputStorageHelper private constructor(val target: Any) :
    TextViewLongClickListener {

    /**
     * The constructor used decides which method works, because onLongClick casts target to
     * MyUserMessageView and getAvailableBytes casts it to OutputTarget; the other cast throws
     * ClassCastException.
     */
    constructor(options: OutputTarget) : this(options as Any)

    constructor(view: MyUserMessageView) : this(view as Any)

    override fun onLongClick(view: TextView?, text: String): Boolean {
        val holder = target as MyUserMessageView
        // Passes the long click on to a view in the binding and returns that call's result.
        return holder.binding.b.performLongClick()
    }

    /**
     * Returns the bytes still free at the output location, or [Long.MAX_VALUE]
     * when they can't be determined.
     */
    fun getAvailableBytes(): Long {
        val options = target as OutputTarget
        return try {
            // An unknown subtype throws AssertionError, which is an Error and not a
            // RuntimeException, so it escapes the catch below.
            when (options) {
                is FileOutputTarget -> throw NullPointerException()
                is MediaStoreOutputTarget -> {
                    val uri: Uri = options.config.getCollectionUri()
                    StorageUtils.availableBytes(uri)
                }
                is DescriptorOutputTarget -> Long.MAX_VALUE
                else -> throw AssertionError("Unknown OutputOptions: $options")
            }
        } catch (e: RuntimeException) {
            CameraLog.w("OutputStorageImpl", "Fail to access the available bytes.", e)
            // Any RuntimeException is logged and mapped to Long.MAX_VALUE.
            Long.MAX_VALUE
        }
    }
}
