package unnamed

import android.text.Spanned
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import java.security.GeneralSecurityException

object ItemSizes : w1o {

    // Whether any span of the given type occurs in the text.
    @JvmStatic
    fun Spanned.getResultWithClass(spannedClass: Class<*>): Boolean =
        this.nextSpanTransition(-1, this.length, spannedClass) != this.length

    // Average size of the visible items plus the spacing between them.
    @JvmStatic
    fun LazyListLayoutInfo.averageVisibleItemSize(): Int {
        val items = this.visibleItemsInfo
        // An empty visible list returns 0, which also avoids dividing by zero.
        if (items.isEmpty()) return 0
        var sum = 0
        for (i in items.indices) {
            sum += items[i].size
        }
        // Integer division truncates. Sizes 100, 101 and 103 sum to 304, giving 101; with spacing
        // 8 the result is 109.
        val itemSize = sum / items.size
        return this.mainAxisItemSpacing + itemSize
    }

    @Throws(GeneralSecurityException::class)
    override fun b(
        keyTemplate: o0o?,
        keyAccess: yq?
    ): bt1 =
        t1n.b(keyTemplate, keyAccess)
}
