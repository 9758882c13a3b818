/*
 * A Glide listener that switches the ogtag view's image to center-crop once a drawable is ready.
 * Load failures are ignored.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.engine.GlideException
import com.sendbird.uikit.internal.ui.messages.OpenChannelOgtagView

class OgtagImageListener(private val view: OpenChannelOgtagView) : GlideLoadListener<Drawable> {
    /**
     * A failed load leaves the scale type as it was.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target2, isFirstResource: Boolean) {
        // empty
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target2,
        dataSource: DataSource,
        isFirstResource: Boolean
    ) {
        view.a.a.content.scaleType = ImageView.ScaleType.CENTER_CROP
    }

}
