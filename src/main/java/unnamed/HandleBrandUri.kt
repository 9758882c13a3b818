package unnamed

import android.net.Uri
import androidx.core.net.toUri

/**
 * Web brand link => app brand link with the same last path segment
 */
fun handleBrandUri(uri: Uri): Uri = "shopapp://brand/${uri.lastPathSegment}".toUri()
