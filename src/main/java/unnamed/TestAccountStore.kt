/*
 * Keeps a list of test accounts as one JSON string under a single preferences key in a DataStore,
 * and exposes it as a flow that re-parses that string on every change. Every write runs inside
 * dataStore.edit: the stored list is read with loadAccounts, changed, and written back whole with
 * saveAccounts, so each read-modify-write is one transaction. Adding and saving clean and validate
 * the input first, and report refusals as AuthResult.Invalid rather than throwing.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ralverex.popchillapp.data.debugaccounts.Region2
import com.ralverex.popchillapp.data.debugaccounts.TestAccountJson
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.flow.map
import java.io.IOException
import kotlin.Result

@Suppress("unused")
class TestAccountStore(private val dataStore: DataStore<Preferences>) {
    /**
     * Replaces the whole stored list with the parsed entries. Each entry gets a fresh id and no
     * signed-in user. Only parsing and conversion errors come back as a failed Result; an error
     * while writing propagates from edit.
     */
    suspend fun importAccounts(json: String): Result<List<TestAccount>> {
        val parsed = runCatching {
            val entries = try {
                // A JSON body of null parses to null and is reported as empty content.
                TestAccountJson.importEntriesAdapter.fromJson(json)
                    ?: throw IllegalArgumentException("JSON 內容為空")
            } catch (e: JsonDataException) {
                throw IllegalArgumentException("JSON 結構錯誤，應為帳號陣列：${e.message}", e)
            } catch (e: IOException) {
                throw IllegalArgumentException("JSON 格式錯誤：${e.message}", e)
            }
            entries.mapIndexed { index, entry ->
                val input = with(TestAccountJson) { entry.toDebugAccount(index + 1) }
                TestAccount(uuidProvider.newId(), input.region, input.phone, input.password, input.note, null, null, null)
            }
        }
        // The exception is passed on unchanged, including the wrapped Moshi cause.
        parsed.exceptionOrNull()?.let { return Result.failure(it) }
        val accounts = parsed.getOrThrow()
        var imported: List<TestAccount>? = null
        dataStore.edit { prefs ->
            saveAccounts(prefs, accounts)
            imported = accounts
        }
        // The value is set inside the edit block, so it is non-null once edit has returned
        // normally.
        return Result.success(checkNotNull(imported))
    }

    private val uuidProvider = TestAccountUuidProvider()

    private val accountsKey = stringPreferencesKey("accounts_json")

    /**
     * No stored key yields an empty list; unreadable stored data makes collection throw, as
     * loadAccounts does.
     */
    val accountsFlow = dataStore.data.map { prefs -> loadAccounts(prefs) }

    /**
     * createAccount runs inside the edit transaction and receives the cleaned input and id;
     * returning null stores nothing and is reported as DUPLICATE.
     */
    suspend fun addAccount(
        input: TestAccountInput,
        id: String,
        createAccount: (TestAccountInput, String) -> TestAccount?,
    ): AuthResult {
        // Phone numbers are stored without whitespace or dashes.
        val cleaned = input.copy(
            phone = input.phone.filter { !it.isWhitespace() && it != '-' },
            note = input.note.trim(),
        )
        // A validation error returns before storage is touched.
        cleaned.validate()?.let { return AuthResult.Invalid(it) }
        var account: TestAccount? = null
        dataStore.edit { prefs ->
            val created = createAccount(cleaned, id)
            if (created != null) {
                val accounts = loadAccounts(prefs).toMutableList()
                accounts.add(created)
                saveAccounts(prefs, accounts)
            }
            account = created
        }
        return account?.let { AuthResult.Success(it) }
            ?: AuthResult.Invalid(AccountInputError.DUPLICATE)
    }

    /** Records the user that the test account [accountId] signed in as; other accounts stay as they are. */
    suspend fun saveSignedInUser(accountId: String, userId: Int, displayName: String?, username: String?) {
        // If no account has accountId, the list is written back unchanged.
        dataStore.edit { prefs ->
            val accounts = loadAccounts(prefs).map {
                if (it.id == accountId) it.copy(userId = userId, displayName = displayName, username = username) else it
            }
            saveAccounts(prefs, accounts)
        }
    }

    /**
     * Saves [input], cleaned and checked as in addAccount. With [oldId] null it is a new account,
     * refused as DUPLICATE when a stored account [matches] it; otherwise the stored account that
     * [matches] takes the input's fields and keeps its user only while the number is unchanged.
     */
    suspend fun saveAccount(input: TestAccountInput, oldId: String?, matches: (TestAccount) -> Boolean): AuthResult {
        val cleaned = input.copy(
            phone = input.phone.filter { !it.isWhitespace() && it != '-' },
            note = input.note.trim(),
        )
        cleaned.validate()?.let { return AuthResult.Invalid(it) }
        var saved: TestAccount? = null
        dataStore.edit { prefs ->
            val accounts = loadAccounts(prefs)
            // Only the first account satisfying matches is used.
            val match = accounts.firstOrNull(matches)
            val account = if (oldId == null) {
                if (match != null) null
                else TestAccount(uuidProvider.newId(), cleaned.region, cleaned.phone, cleaned.password, cleaned.note, null, null, null)
            } else {
                match?.let {
                    // When this is false, the user fields are cleared. For example, editing an
                    // account with userId 7 to a new phone leaves userId null.
                    val sameNumber = it.matches(cleaned.region, cleaned.phone)
                    it.copy(
                        region = cleaned.region, phone = cleaned.phone, password = cleaned.password, note = cleaned.note,
                        userId = it.userId.takeIf { sameNumber },
                        displayName = it.displayName.takeIf { sameNumber },
                        username = it.username.takeIf { sameNumber },
                    )
                }
            }
            if (account != null) {
                // match is null here only for a new account, which is appended; an edit replaces
                // by id and keeps the list order.
                saveAccounts(prefs, if (match == null) accounts + account else accounts.map { if (it.id == account.id) account else it })
            }
            saved = account
        }
        return saved?.let { AuthResult.Success(it) } ?: AuthResult.Invalid(AccountInputError.DUPLICATE)
    }

    // Stored accounts that cannot be read back fail loudly instead of being dropped.
    private fun loadAccounts(prefs: Preferences): List<TestAccount> {
        val json = prefs[accountsKey]
        val accounts = json?.let {
            val entries = TestAccountJson.storedEntriesAdapter.fromJson(it)
                ?: error("測試帳號儲存資料為空")
            entries.map { entry ->
                val region = Region2.fromName(entry.country)
                    ?: error("測試帳號儲存資料的地區「${entry.country}」無法辨識")
                TestAccount(
                    entry.id,
                    region,
                    entry.phone,
                    entry.password,
                    entry.note,
                    entry.userId,
                    entry.displayName,
                    entry.username,
                )
            }
        }
        return accounts ?: emptyList()
    }

    private fun saveAccounts(prefs: MutablePreferences, accounts: List<TestAccount>) {
        // Every field, including the signed-in user, is written, so a load after a save returns
        // the same accounts.
        val entries = accounts.map { account ->
            TestAccountJson.StoredEntry(
                account.id,
                account.region.name,
                account.phone,
                account.password,
                account.note,
                account.userId,
                account.displayName,
                account.username,
            )
        }
        // The whole key is overwritten; no merge with earlier content happens.
        prefs[accountsKey] = TestAccountJson.storedEntriesAdapter.toJson(entries)
    }
}

/** The test account store under the name the debug screens take it by. */
typealias TestAccountRepository = TestAccountStore
