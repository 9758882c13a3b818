package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs a text input session for the node; the session call never returns normally.
fun textInputSessionCoroutine(
    node: TextInputModifierNode,
    sessionBlock: TextInputSessionBlock
): suspend CoroutineScope.() -> Unit = {
    runTextInputSession(node, sessionBlock)
}
