/*
 * Outcome of an authentication attempt: either a successful account or an input error.
 */
package unnamed

sealed interface AuthResult {
    data class Success(val account: TestAccount) : AuthResult
    data class Invalid(val error: AccountInputError) : AuthResult
}
