package unnamed

/** How a test account's sign-in ended. */
sealed interface LoginResult {
    /** Signed in as [userId]; [userLoaded] says whether the user's data came with it. */
    data class Success(val userId: Int, val userLoaded: Boolean) : LoginResult

    data class Failure(val message: String) : LoginResult
}
