package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.UserData

/** Keeps [account] (its tokens) as the signed-in account, in memory and in the account store. */
fun AuthSessionManager.saveAccount(account: Account) {
    currentAccount = account
    putAccountCoroutine(accountCache, account)
}

/** Drops the user data kept for the account signed in before. */
fun AuthSessionManager.clear() {
    accountCache.saveUserData(null)
}

/** Keeps the signed-in user's data. */
fun AuthSessionManager.saveUser(userData: UserData) {
    accountCache.saveUserData(userData)
}
