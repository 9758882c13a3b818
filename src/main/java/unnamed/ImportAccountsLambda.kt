/*
 * Merges a batch of imported accounts into the stored list and counts how many were added or
 * updated. It loads the saved accounts from the given preferences store and folds each input into
 * an (accounts, summary) pair. It then saves the merged list and only afterwards publishes the
 * summary to the state holder.
 */
package unnamed

class ImportAccountsLambda(
    private val store: TestAccountRepository,
    private val accounts: List<HiddenInput>,
    private val stateHolder: MutableHolder<ImportSummary>
) {

    suspend fun invoke(scope: PreferencesStore): Unit {
        val prefs = scope
        // The fold carries the growing list forward, so an input that matches one added earlier in
        // the same batch updates it instead of adding a duplicate. For example, two inputs with
        // the same region and phone give added=1, updated=1.
        val p = accounts.fold(
            Pair(
                TestAccountRepository.loadAccounts(this@ImportAccountsLambda.store, prefs),
                ImportSummary(0, 0)
            )
        ) { pair, input ->
            val (existing, result) = pair
            // Only the first existing account matching the region and phone is taken as the
            // duplicate.
            val dup = existing.firstOrNull { it.matches(input.region, input.phone) }
            if (dup == null) {
                Pair(
                    existing + TestAccount(
                        this@ImportAccountsLambda.store.uuidProvider(),
                        input.region,
                        input.phone,
                        input.password,
                        input.note,
                        null,
                        null,
                        null
                    ),
                    ImportSummary(result.added + 1, result.updated)
                )
            } else {
                // An update keeps the matched account's id and other fields and replaces only the
                // password and note.
                Pair(
                    existing.map {
                        if (it.id == dup.id) {
                            it.copy(password = input.password, note = input.note)
                        } else it
                    },
                    ImportSummary(result.added, result.updated + 1)
                )
            }
        }

        val (accounts, result) = p

        // If saving throws, the summary is never published, so the state holder does not report
        // counts for an unsaved import.
        TestAccountRepository.saveAccounts(this@ImportAccountsLambda.store, prefs, accounts)

        stateHolder.value = result
    }
}
