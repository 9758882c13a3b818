/*
 * A SourceLocation that also exposes a BaseSearchRecord router through getRouter.
 */
package unnamed

interface ScreenProvider : SourceLocation {
    fun getRouter(): BaseSearchRecord
}
