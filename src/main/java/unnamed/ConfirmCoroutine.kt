/*
 * Runs onConfirm only when the state holds exactly true.
 */
package unnamed

class ConfirmCoroutine(
    val onConfirm: () -> Unit,
    val state: MutableState3
) {
    suspend fun run() {
        if (state.value == true) {
            onConfirm()
        }
    }
}
