/*
 * Concrete RoundedImageView2 built from a Context, with no behavior of its own.
 */
package unnamed

import android.content.Context

class ContextWrapperBase(context: Context) : RoundedImageView2(context)
