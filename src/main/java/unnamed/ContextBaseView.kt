/*
 * Creates a RoundedImageView2 from a Context, adding nothing of its own.
 */
package unnamed

import android.content.Context

class ContextBaseView(context: Context) : RoundedImageView2(context) {
}
