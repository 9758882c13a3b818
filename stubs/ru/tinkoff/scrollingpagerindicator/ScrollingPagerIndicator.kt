// A stand-in for the ScrollingPagerIndicator library's view (not the real library, which no registry
// here serves): it draws nothing and keeps the number of pages of the pager it is attached to.
package ru.tinkoff.scrollingpagerindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ScrollingPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var dotCount = 0

    fun <T> attachToPager(pager: T, attacher: PagerAttacher<T>) = attacher.attachToPager(this, pager)

    interface PagerAttacher<T> {
        fun attachToPager(indicator: ScrollingPagerIndicator, pager: T)
    }
}
