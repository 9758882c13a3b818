/*
 * Exposes a PagerState's layout info and scroll position through ScrollConfig.
 */
package unnamed

class ScrollMetricsAdapter(
  val measure: PagerState,
  val reverseLayout: Boolean
) : ScrollConfig {

  /**
   * Sums only the before and after content padding.
   */
  override val totalSize: Int
    get() = measure.layoutInfo.beforeContentPadding + measure.layoutInfo.afterContentPadding

  override val averageItemSize: Float
    get() = averagePageSize(measure.layoutInfo, measure.pageCount)

  override val visibleRange: GridInfo
    get() = if (reverseLayout) {
      GridInfo(measure.pageCount, 1)
    } else {
      GridInfo(1, measure.pageCount)
    }

  // vertical layouts read the low 32 bits of the packed size, horizontal ones the high 32 bits
  override val viewportOffset: Int
    get() = (if (measure.layoutInfo.orientation == Orientation.Vertical) {
      measure.layoutInfo.size and 0xFFFFFFFFL
    } else {
      measure.layoutInfo.size shr 32
    }).toInt()

  override val scrollOffset: Float
    get() = absoluteScrollOffset(measure)

  override suspend fun scrollBy(distance: Int) {
    // The distance is passed as a page index to scrollToPage, not as a pixel offset.
    measure.scrollToPage(distance)
  }
}
