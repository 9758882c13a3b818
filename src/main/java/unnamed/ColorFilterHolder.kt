/*
 * Holds an optional ColorFilter in an open class that subclasses can extend.
 */
package unnamed

import android.graphics.ColorFilter

open class ColorFilterHolder (val colorFilter: ColorFilter?)
