/*
 * When invoked, it emits NavigateToLogin on the repository's navigationEvents and suspends for as
 * long as emit does.
 */
package unnamed

class RecentlySaveClickJob(val repository : ChatSession) {

    suspend operator fun invoke() {
        repository.navigationEvents.emit(NavigationEvent4.NavigateToLogin)
    }
}
