/*
 * Returns the user data held by the repository's session manager.
 */
package unnamed

internal fun getUserDataWork(repository: AppRepository) = repository.sessionManager.getUserData()
