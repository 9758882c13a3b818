/*
 * Adapts a TextSegmenter to Android's SegmentFinder by forwarding each of the four boundary
 * queries to the matching segmenter method.
 */
package unnamed

import android.text.SegmentFinder

class TextSegmentFinder(val segmenter: TextSegmenter) : SegmentFinder() {
  override fun nextEndBoundary(offset: Int): Int = segmenter.nextEnd(offset)

  override fun nextStartBoundary(offset: Int): Int = segmenter.nextStart(offset)

  override fun previousEndBoundary(offset: Int): Int = segmenter.previousEnd(offset)

  override fun previousStartBoundary(offset: Int): Int = segmenter.previousStart(offset)
}
