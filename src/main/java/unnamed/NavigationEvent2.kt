package unnamed

/**
 * A sealed hierarchy lets a when over these four cases omit an else branch.
 */
sealed class NavigationEvent2 {
    data class NavigateToProductResults(val term: String) : NavigationEvent2()
    data class NavigateToBrand(val brandId: Long) : NavigationEvent2()
    data class NavigateToUser(val username: String) : NavigationEvent2()
    data class NavigateToDeepLink(val link: String) : NavigationEvent2()
}
