/*
 * Holds a ViewConfiguration in a public val and adds no behavior.
 */
package unnamed

import android.view.ViewConfiguration

class ViewConfigurationWrapper(
    val viewConfiguration: ViewConfiguration
)
