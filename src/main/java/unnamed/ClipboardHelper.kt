/*
 * Fetches the system ClipboardManager from the Context once, at construction; the cast throws if a
 * different service type comes back.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context

/**
 * 封装与Android剪切板相关的操作。
 */
class ClipboardHelper(context: Context) : ClipboardService {
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
