/*
 * Exposes a single shared DefaultStyle instance through the interface's companion object.
 */
package unnamed

interface ThemeDefaults2 {

    companion object {
        val DEFAULT_STYLE: DefaultStyle = DefaultStyle()
    }
}
