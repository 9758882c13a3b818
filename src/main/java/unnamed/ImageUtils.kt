package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap

import java.io.Closeable

object ImageUtils {

    /** 系統支援的 Bitmap 配置 */
    val SUPPORTED_CONFIGS: Array<Bitmap.Config> =
        if (Build.VERSION.SDK_INT >= 26) {
            // RGBA_F16 exists only on API 26+.
            arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
        } else {
            arrayOf(Bitmap.Config.ARGB_8888)
        }

    /** 最佳的 Bitmap 配置（API 26+ 使用 HARDWARE，否則使用 ARGB_8888） */
    val BEST_CONFIG: Bitmap.Config = if (Build.VERSION.SDK_INT >= 26) {
        // HARDWARE exists only on API 26+.
        Bitmap.Config.HARDWARE
    } else {
        Bitmap.Config.ARGB_8888
    }

    /** 預設的 Headers（空實例） */
    val DEFAULT_REQUEST_OPTIONS: RequestHeaders = RequestHeaders.Builder().build()

    /** 靜默關閉資源，忽略 RuntimeException 以外的異常 */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (rethrown: RuntimeException) {
            // RuntimeExceptions are rethrown so programming errors still surface. Checked failures
            // such as IOException are dropped.
            throw rethrown
        } catch (_: Exception) { }
    }

    /**
     * 從 URL 提取 MIME 類型。
     *
     * 處理流程：
     * 1. 去除 fragment（# 之後的內容）
     * 2. 去除 query（? 之後的內容）
     * 3. 提取最後一個 path segment
     * 4. 提取副檔名並查詢 MIME 類型
     */
    fun getMimeType(map: MimeTypeMap, url: String?): String? {
        if (url.isNullOrBlank()) return null
        // For example, "a/b.png?x=1#f" gives "png". A last segment with no dot gives an empty
        // extension.
        val extension = url
            .substringBefore('#')
            .substringBefore('?')
            .substringAfterLast('/')
            .substringAfterLast('.', "")
        return map.getMimeTypeFromExtension(extension)
    }

    /**
     * 取得或建立 View 關聯的 [ViewRequestTracker]。
     *
     * 使用 View 的 Tag 機制儲存 ViewRequestTracker，避免重複建立。
     * 建立時為 View 添加 OnAttachStateChangeListener。
     */
    fun getOrCreateViewTarget(view: View): ViewRequestTracker {
        val tag = view.getTag(R.id.image_loading_target_view_target)
        val existingTarget = tag as? ViewRequestTracker
        // Double-checked: the tag is read without a lock, then read again under the view lock, so
        // two threads never both create a tracker and add a listener.
        return existingTarget ?: synchronized(view) {
            val existing = view.getTag(R.id.image_loading_target_view_target) as? ViewRequestTracker
            if (existing != null) return@synchronized existing

            ViewRequestTracker(view).also { target ->
                view.addOnAttachStateChangeListener(target)
                view.setTag(R.id.image_loading_target_view_target, target)
            }
        }
    }

    /** 判斷 Uri 是否為 Asset 檔案路徑 */
    fun isAndroidAssetUri(uri: Uri): Boolean {
        return uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
    }

    /** 解析 SizeDimension 為像素值 */
    fun resolveSize(dimension: SizeDimension, scaleType: ScaleType): Int = when (dimension) {
        is SizeDimension.Pixels -> dimension.px
        else -> when (scaleType) {
            // A non-pixel dimension becomes an extreme Int sentinel picked by the scale type.
            ScaleType.FILL -> Int.MIN_VALUE
            ScaleType.FIT -> Int.MAX_VALUE
            else -> {
                Unreachable.fail()
                0
            }
        }
    }
}
