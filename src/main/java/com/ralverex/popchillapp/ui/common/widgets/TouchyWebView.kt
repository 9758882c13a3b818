package com.ralverex.popchillapp.ui.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view of the home's web sections (home_web_view). */
class TouchyWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
