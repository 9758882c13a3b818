/*
 * Declares accessors for a session key, settings context and feed scope.
 */
package unnamed

interface DataSourceProvider : BaseProvider {
    fun getUserSession(): NavRouteKey
    fun getSettingsStore(): TypeContext

    fun getFeedState(): MemberScope
}
