package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

// Lazily built icon, shared once created.
@JvmField
var cachedIcon: ImageVector? = null
