/*
 * Calls onItemShown once per adapter position, when that item's view first shows at least
 * visibilityThreshold percent of itself. A BooleanArray with one flag per adapter item records
 * which positions were already reported. The adapter observer resizes, clears or shifts the flags
 * on each data change and then rescans. Scans run 200 ms after construction, when scrolling goes
 * idle, and on scroll events while the user drags. The RecyclerView must already have its adapter
 * when the detector is built.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.Arrays

class ItemShowDetector(
  private val recyclerView: RecyclerView,
  private val onItemShown: (Int) -> Unit,
) : RecyclerView.OnScrollListener() {

  /**
   * Read once at construction; construction fails with IllegalStateException when the RecyclerView
   * has no adapter.
   */
  val adapter: RecyclerView.Adapter<*> =
    recyclerView.adapter
      ?: error("recyclerview 未設置 adapter")

  /**
   * A percentage: 10 means a tenth of the view's width or height must be visible.
   */
  private val visibilityThreshold: Int = 10
  private var isScrolling = false
  /**
   * Always true, so onScrolled scans only while isScrolling is set.
   */
  private val checkOnScroll = true

  // 保存每個 holder 的可見狀態
  var visibilityFlags: BooleanArray = BooleanArray(adapter.itemCount)

  /** The same flags, under the name the search results grid uses. */
  val shownFlags: BooleanArray get() = visibilityFlags

  init {
    // 註冊滾動监听
    recyclerView.addOnScrollListener(this)
    recyclerView.addOnChildAttachStateChangeListener(ChildAttachListener())
    adapter.registerAdapterDataObserver(AdapterDataObserver())
    // Posted to the view's message queue, this first scan reports items already on screen without
    // any scroll.
    recyclerView.postDelayed({ checkVisibleItems() }, 200)
  }

  private class ChildAttachListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
  }

  private inner class AdapterDataObserver : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
      try {
        // A full change discards all flags, so every item can be reported again at the new size.
        visibilityFlags = BooleanArray(adapter.itemCount)
        checkVisibleItems()
      } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
        AppLogger.d("IndexOutOfBoundsException onChanged: $e")
      }
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
      try {
        // Only the changed range is cleared; a range past the array end throws and is caught
        // below.
        Arrays.fill(visibilityFlags, positionStart, positionStart + itemCount, false)
        checkVisibleItems()
      } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
        AppLogger.d("IndexOutOfBoundsException onItemRangeChanged: $e")
      }
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      try {
        // Example: size 5, insert 2 at position 1: flag 0 stays, flags 1..4 move to 3..6, and new
        // slots 1 and 2 start false.
        val flags = BooleanArray(visibilityFlags.size + itemCount)
        System.arraycopy(visibilityFlags, 0, flags, 0, positionStart)
        System.arraycopy(
          visibilityFlags,
          positionStart,
          flags,
          positionStart + itemCount,
          visibilityFlags.size - positionStart
        )
        visibilityFlags = flags
        checkVisibleItems()
      } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
        AppLogger.d("IndexOutOfBoundsException onItemRangeInserted: $e")
      }
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
      if (fromPosition == toPosition) {
        return
      }
      try {
        // Each step swaps neighbours, so moving 2 to 5 carries flag 2 to slot 5 and shifts flags
        // 3..5 down to 2..4.
        val step = if (toPosition > fromPosition) 1 else -1
        // carry the moved item's flag step by step to its new position
        var previous = fromPosition
        for (cursor in IntProgression.fromClosedRange(fromPosition, toPosition, step)) {
          val tmp = visibilityFlags[previous]
          visibilityFlags[previous] = visibilityFlags[cursor]
          visibilityFlags[cursor] = tmp
          previous = cursor
        }
        checkVisibleItems()
      } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
        AppLogger.d("IndexOutOfBoundsException onItemRangeMoved: $e")
      }
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
      try {
        // New size is old size minus the removed count; if that is negative, the old size is kept
        // and an analytics error event is logged. Example: size 10, remove 3 at 4: flags 0..3
        // stay, 7..9 move to 4..6, size becomes 7.
        var flags = visibilityFlags.size - itemCount
        if (flags < 0) {
          flags = visibilityFlags.size
          val errorMsg = "itemCount: $itemCount flag.size: ${visibilityFlags.size}"
          Analytics.logErrorEvent(
            "ItemShowDetector",
            "java.lang.NegativeArraySizeException",
            errorMsg
          )
        }
        val flags1 = BooleanArray(flags)
        System.arraycopy(visibilityFlags, 0, flags1, 0, positionStart)
        System.arraycopy(
          visibilityFlags,
          positionStart + itemCount,
          flags1,
          positionStart,
          visibilityFlags.size - positionStart - itemCount
        )
        visibilityFlags = flags1
        checkVisibleItems()
      } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
        AppLogger.d("IndexOutOfBoundsException onItemRangeRemoved: $e")
      } catch (e: NegativeArraySizeException) {
        e.printStackTrace()
        AppLogger.d("NegativeArraySizeException onItemRangeRemoved: $e")
      }
    }
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    // Only the dragging state counts as scrolling; settling after a fling and idle both clear the
    // flag.
    isScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      checkVisibleItems()
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    if (!checkOnScroll || isScrolling) {
      checkVisibleItems()
    }
  }

  /**
   * Walks from the first to the last visible position and reports each unflagged one. With
   * forceCheck, each such position is flagged and reported without measuring; otherwise its view
   * must be attached and clear the threshold.
   */
  fun checkVisibleItems(forceCheck: Boolean = false) {
    val layoutManager =recyclerView.layoutManager ?: return
    var firstVisibleIndex = -1
    var lastVisibleIndex = -1
    when(layoutManager){
      is LinearLayoutManager -> {
        firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
        lastVisibleIndex = layoutManager.findLastVisibleItemPosition()
      }
      is GridLayoutManager -> {
        firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
        lastVisibleIndex = layoutManager.findLastVisibleItemPosition()
      }
      is  StaggeredGridLayoutManager -> {
        // Staggered grids give one first and one last position per span; the scan takes the
        // smallest first and the largest last.
        val spanCount = layoutManager.spanCount
        val firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(IntArray(spanCount))
        val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(IntArray(spanCount))
        firstVisibleIndex = firstVisibleItemPositions[0]
        for (i in 1 until spanCount) {
          val firstVisibleItemPosition = firstVisibleItemPositions[i]
          if (firstVisibleIndex > firstVisibleItemPosition) {
            firstVisibleIndex = firstVisibleItemPosition
          }
        }

        lastVisibleIndex = lastVisibleItemPositions[0]
        for (index in 1 until spanCount) {
          val lastVisibleItemPosition = lastVisibleItemPositions[index]
          if (lastVisibleIndex < lastVisibleItemPosition) {
            lastVisibleIndex = lastVisibleItemPosition
          }
        }
      }
    }

    // When no position is found, both ends stay -1 and the indices check skips it, as it skips
    // positions beyond the flag array.
    for (i in firstVisibleIndex..lastVisibleIndex) {
      val watchingItem = onItemShown
      if (forceCheck) {
        if (i in visibilityFlags.indices && !visibilityFlags[i]) {
          visibilityFlags[i] = true
          watchingItem(i)
        }
      } else {
        if (i in visibilityFlags.indices && !visibilityFlags[i]) {
          val holder = layoutManager.findViewByPosition(i)
          if (holder != null) {
            val rect = Rect()
            // getLocalVisibleRect fills rect with the visible part of the view in its own
            // coordinates and returns false when none of it is visible.
            if (holder.getLocalVisibleRect(rect)) {
              val viewHeight = holder.height.toDouble()
              val viewWidth = holder.width.toDouble()
              val visibleTop = rect.left.toDouble()
              val visibleBottom = rect.top.toDouble()
              val visibleLeft = rect.right.toDouble()
              val visibleRight = rect.bottom.toDouble()
              // Rect left and right are checked first: a clipped horizontal edge gives the visible
              // share of the width, otherwise top or bottom gives the share of the height.
              // Example: 200 px tall, full width, rect top 0 and bottom 30 gives 30 / 200 = 0.15.
              val visibleRatio = if (visibleTop == 0.0) {
                if (visibleLeft == viewWidth) {
                  if (visibleBottom == 0.0) {
                    if (visibleRight == viewHeight) {
                      1.0
                    } else {
                      visibleRight / viewHeight
                    }
                  } else {
                    (viewHeight - visibleBottom) / viewHeight
                  }
                } else {
                  visibleLeft / viewWidth
                }
              } else {
                (viewWidth - visibleTop) / viewWidth
              }
              // 0.15 × 100 = 15 meets the threshold of 10; the flag is set before the callback, so
              // the position is not reported again until its flag is cleared.
              if (visibleRatio * 100 >= visibilityThreshold) {
                visibilityFlags[i] = true
                watchingItem(i)
              }
            }
          }
        }
      }
    }
  }
}
