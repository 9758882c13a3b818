/*
 * Provides one two-argument callback that acts by mode. Mode 0 logs a click on a user inside a
 * feed section of a Tab2Fragment and then opens that user's profile. Any other mode builds a row
 * key from a RowGroup and an index. The target and argument types must match the mode, or the
 * casts throw ClassCastException.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.ui.feeds.Tab2Fragment

class FeedClickHandler(
    private val target: Any,
    private val mode: Int
) : Function2<Any?, Any?, Any> {

    override fun invoke(first: Any?, second: Any?): Any {
        when (mode) {
            0 -> {
                // Track the clicked user inside its section, then open the profile
                val fragment = target as Tab2Fragment
                val userId = first as Long
                val position = second as Int?
                val state = fragment.viewModel.feedState.flow.value as FeedUiState
                val enName = fragment.tab.enName
                val tabState = state.tabStates[enName]
                val sections: List<Section>? = tabState?.sections
                if (sections != null) {
                    // A null position becomes -1, so getOrNull returns null and no click is
                    // tracked, though the profile still opens.
                    val section = sections.getOrNull(position ?: -1)
                    if (section != null) {
                        // Promoted closet sections log under a fixed block with user index 0; all
                        // other sections log their own block.
                        if (section.component == "closet_promote") {
                            FeedTracker.trackClick(
                                "closet-promote",
                                position?.toString() ?: "",
                                userId.toString(),
                                "0",
                                enName
                            )
                        } else {
                            var block = section.block ?: ""
                            // For example, the block event_user_collection is logged as
                            // event_user_collection_content.
                            if (block == "event_user_collection") {
                                block += "_content"
                            }
                            var userIndex = -1
                            val users = section.users
                            if (users != null) {
                                // Users are matched on userId converted to Int; a missing users
                                // list or no match leaves -1, which is sent as an empty index.
                                userIndex = users.indexOfFirst { it.userId == userId.toInt() }
                            }
                            FeedTracker.trackClick(
                                block,
                                position?.toString() ?: "",
                                userId.toString(),
                                if (userIndex >= 0) userIndex.toString() else "",
                                enName
                            )
                        }
                    }
                }
                // This runs on every mode 0 click, whether or not a section was found and tracked.
                NavigationDispatcher.navigate(
                    fragment.findNavController(),
                    UserProfileDestination.create(userId = userId.toInt())
                )
                return Unit
            }
            else -> {
                val group = target as RowGroup
                val index = first as Int
                // For example, group key a and index 3 give row-a-3.
                return "row-${group.key}-$index"
            }
        }
    }
}
