/*
 * Function object that handles a MenuAction through its bound receiver, cast to MenuEventReceiver.
 * CLEAR_DATA calls clear(). BUSINESS launches NavigateToEditProductLambda in the session's
 * viewModelScope. Every other action does nothing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Dispatches a [MenuAction] to the bound [MenuEventReceiver].
 */
class EventDispatchLambda(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : CameraPropertyFunction(arity, boundReceiver, owner, name, signature, flags), Function1<MenuAction, Any?> {

    fun menuEvent(action: MenuAction) = when (action) {
        MenuAction.CLEAR_DATA -> (receiver as MenuEventReceiver).clear()
        MenuAction.BUSINESS -> {
            val session = (receiver as MenuEventReceiver).session
            session.viewModelScope.launch {
                NavigateToEditProductLambda(session).invoke()
            }
        }

        MenuAction.CREDIT,
        MenuAction.CHANGE_USER_ID,
        MenuAction.CONFIG,
        MenuAction.LOCALE,
        MenuAction.DEFAULT -> Unit
    }

    /**
     * Function1 entry point: forwards to menuEvent and discards its result.
     */
    override fun invoke(value: MenuAction) {
        menuEvent(value)
    }

}
