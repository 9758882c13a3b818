/*
 * Distinguishes creating a new account from editing an existing TestAccount.
 */
package unnamed

sealed interface AccountFormAction {
    data object New : AccountFormAction
    data class Edit( val account: TestAccount) : AccountFormAction
}
