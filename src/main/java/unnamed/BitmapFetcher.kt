/*
 * Turns an in-memory Bitmap into a fetch result. The Factory makes one fetcher per bitmap, and
 * fetch wraps it in a drawable tagged as coming from memory.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

class BitmapFetcher(
	private val bitmap: Bitmap,
	private val context: ImageOptions
) : DataFetcher {

	class Factory : DataFetcher.Creator<Bitmap> {
		override fun create(data: Bitmap, options: ImageOptions): DataFetcher {
			return BitmapFetcher(data, options)
		}
	}

	override suspend fun fetch(): FetchResult {
		// Passing the context's Resources gives the drawable that context's display density.
		val drawable = BitmapDrawable(this.context.context.resources, bitmap)
		return DrawableResult(drawable, false, DataSource.MEMORY)
	}
}
