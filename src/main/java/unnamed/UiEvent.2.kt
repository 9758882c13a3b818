/*
 * Nine stateless UiEvent singletons under ModelBase; because the class is sealed, exhaustive
 * when-expressions must cover all of them.
 */
package unnamed

sealed class UiEvent : ModelBase(){
    object Loading : UiEvent()
    object Success : UiEvent()
    object Failure : UiEvent()
    object Empty : UiEvent()
    object Retry : UiEvent()
    object Refresh : UiEvent()
    object Dismiss : UiEvent()
    object Cancel2 : UiEvent()
    object Clear : UiEvent()
}
