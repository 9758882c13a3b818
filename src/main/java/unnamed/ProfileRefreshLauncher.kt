/*
 * Reloads a profile screen when the shared view model emits an event. Launch runs a collector on
 * the fragment's view lifecycle owner through LifecycleRunner. The collector passes each event to
 * a handler, which clears the profile data and asks the view model to refresh.
 */
package unnamed

import com.ralverex.popchillapp.ui.main.my.MyProfileFragment

class ProfileRefreshLauncher(private val fragment: MyProfileFragment) {

    suspend fun launch() {
        LifecycleRunner.runOn(fragment.viewLifecycleOwner) {
            RefreshEventCollector(fragment).collect()
        }
    }

    class RefreshEventCollector(private val fragment: MyProfileFragment) {

        suspend fun collect() {
            val events = fragment.sharedViewModel.value.eventFlow
            val handler = RefreshEventHandler(fragment)

            FlowUtils.collect(events) { event -> handler.handle(event) }
            // Reaching this line throws IllegalStateException, so a finished collection shows up
            // as an error instead of a normal return.
            error("SharedFlow never completes, this call should never return.")
        }

        class RefreshEventHandler(private val fragment: MyProfileFragment) {

            fun handle(event: EventValue) {
                if (!fragment.dataLoaded) {
                    return
                }

                val bundle = fragment.getArguments() ?: return
                val userId = bundle.getInt("user id")

                if (userId == -1) {
                    return
                }

                val eventUserId = event.userId
                // A null event id applies to any profile, while a set id must equal this
                // fragment's "user id" argument.
                if (eventUserId != null && eventUserId != userId) {
                    return
                }

                fragment.viewModel.apply {
                    profileData.setValue(null)
                    refreshProfile()
                }
            }
        }
    }
}
