// A stand-in for Microsoft Clarity's Compose modifiers (clarity-compose), not the real SDK: the
// stand-in records nothing, so there is nothing to hide from a recording.
package com.microsoft.clarity.modifiers

import androidx.compose.ui.Modifier

/** Marks the content as hidden from session recordings; the stand-in records none. */
fun Modifier.clarityMask(): Modifier = this
