/*
 * Updates one test account in a list, found by id, and returns the updated account together with
 * the new list.
 */
package unnamed

import kotlin.Pair

class TestAccountUpdater(
    val accountName: String
) : (List<TestAccount>, TestAccountInput) -> Pair<TestAccount, List<TestAccount>>? {
    override fun invoke(
        accounts: List<TestAccount>,
        input: TestAccountInput
    ): Pair<TestAccount, List<TestAccount>>? {
        val account = accounts.find { it.id == accountName }
        if (account == null) {
            // With no matching account, fail is called and null is returned.
            fail("找不到測試帳號 $accountName")
            return null
        }
        val newAccount = account.let {
            // The user id, display name and username survive only when matches returns true for
            // the new region and phone; otherwise they become null.
            val phoneUnchanged = it.matches(input.region, input.phone)
            it.copy(
            region = input.region,
            phone = input.phone,
            password = input.password,
            note = input.note,
            userId = it.userId.takeIf { _ -> phoneUnchanged },
            displayName = it.displayName.takeIf { _ -> phoneUnchanged },
            username = it.username.takeIf { _ -> phoneUnchanged },
        )
        }
        // Every entry whose id equals accountName is replaced, and all other entries stay in their
        // original order.
        val newAccounts = accounts.map {
            when (it.id) {
                accountName -> newAccount
                else -> it
            }
        }
        return newAccount to newAccounts
    }
}
