/*
 * Runs a d30 request built from repository through gw.a on yr5.a; success is ignored and only a
 * failure's b is logged.
 */
package unnamed

internal suspend fun HomeComposeViewModel.loadChatConfig() {
    when (val result = gw.a(yr5.a, d30(repository, null)) as ApiOutcome) {
        is ApiOutcome.Success -> {
            // Nothing to do on success
        }

        is ApiOutcome.Failure -> {
            AppLogger3.a.d("Error: ${result.b}")
        }
    }
}
