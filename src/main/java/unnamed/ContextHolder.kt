/*
 * Wraps an Android Context in one read-only property, adding no behavior.
 */
package unnamed

import android.content.Context

class ContextHolder(val context: Context)
