/*
 * Navigation requests as a closed set of cases, each carrying the one value its destination needs.
 */
package unnamed

sealed class NavigationEvent {
    data class NavigateToProductResults(val term: String) : NavigationEvent()
    data class NavigateToBrand(val brandId: Long) : NavigationEvent()
    data class NavigateToUser(val username: String) : NavigationEvent()
    /**
     * The link is kept as a plain, unparsed string.
     */
    data class NavigateToDeepLink(val link: String) : NavigationEvent()
}
