// A stand-in for the ScrollingPagerIndicator library's attacher (not the real library): it gives
// the indicator the page count of a RecyclerView's adapter.
package ru.tinkoff.scrollingpagerindicator

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAttacher : ScrollingPagerIndicator.PagerAttacher<RecyclerView> {
    override fun attachToPager(indicator: ScrollingPagerIndicator, pager: RecyclerView) {
        indicator.dotCount = pager.adapter?.itemCount ?: 0
    }
}
