/*
 * Returns the full text of the `test_accounts.json` asset. It returns null when there is no
 * context or the file is missing; other I/O errors propagate.
 */
package unnamed

import java.io.FileNotFoundException

internal class ReadAssetJsonCoroutine(
    private val viewModel: TestAccountListViewModel,
) {
    suspend fun run(): String? = try {
        viewModel.sessionState.configCache.context?.assets?.open("test_accounts.json")
            ?.bufferedReader()
            ?.use { it.readText() }
    } catch (e: FileNotFoundException) {
        null
    }
}
