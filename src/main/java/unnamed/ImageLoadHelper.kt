/*
 * Gathers image-related helpers. compact squeezes removedMarker entries out of an rrj's parallel
 * key and item arrays. Two loaders pass either a GlideUrlHeaders carrying apiKey or the plain url
 * string to the request. b, the w1o member, forwards to z1n.c.
 */
package unnamed

import android.graphics.drawable.Drawable
import java.security.GeneralSecurityException

object ImageLoadHelper : w1o {

    /** 標記已移除元素的哨兵值。 */
    @JvmField
    val removedMarker = Any()

    /**
     * 移除 [list] 中所有內容為 [removedMarker] 的元素，key 與 value 同步往前壓縮。
     */
    @JvmStatic
    fun compact(list: rrj<*>) {
        val keyArray = list.b
        val items = list.c
        val count = list.d

        // i2 is the write index and only advances on kept items. For items [A, removed, B] with
        // count 3, B moves to slot 1 and d becomes 2.
        var i2 = 0
        for (i in 0 until count) {
            if (items[i] !== removedMarker) {
                if (i != i2) {
                    keyArray[i2] = keyArray[i]
                    items[i2] = items[i]
                    // The vacated slot is set to null so the moved item is no longer referenced
                    // twice, while keys past the new count are left in place.
                    items[i] = null
                }
                i2++
            }
        }

        list.a = false
        list.d = i2
    }

    /**
     * 依 [url] 是否以 http 開頭選載入方式：http 用 `GlideUrlHeaders(url, apiKey)`，否則直接載入 [url]。
     */
    @JvmStatic
    fun <T : Any> loadUrlInto(
        request: whh<T>,
        url: String,
        apiKey: String
    ): whh<T> {
        return if (url.startsWith("http", ignoreCase = true)) {
            request.J(GlideUrlHeaders(url, apiKey))
        } else {
            request.J(url)
        }
    }

    /**
     * 依 [url] 是否以 http 開頭選 `GlideUrlHeaders` 或直接載入 [url]，產出 Drawable 的 builder。
     */
    @JvmStatic
    fun loadDrawableUrl(
        manager: lih,
        url: String,
        apiKey: String
    ): whh<Drawable> {
        return if (url.startsWith("http", ignoreCase = true)) {
            manager.d(Drawable::class.java).J(GlideUrlHeaders(url, apiKey))
        } else {
            manager.m(url)
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun b(input: o0o, options: yq): bt1 {
        return z1n.c(input, options)
    }
}
