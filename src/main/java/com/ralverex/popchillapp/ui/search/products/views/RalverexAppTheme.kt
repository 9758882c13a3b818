package com.ralverex.popchillapp.ui.search.products.views

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The compose theme of the search screens: the material theme's defaults. */
@Composable
fun ralverexAppTheme(content: @Composable () -> Unit = {}) {
    MaterialTheme(content = content)
}
