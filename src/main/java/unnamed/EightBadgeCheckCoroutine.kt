/*
 * Emits true when the profile has no badge with id 8, otherwise false.
 */
package unnamed

import com.ralverex.popchillapp.data.models.profile.UserProfile

class EightBadgeCheckCoroutine(
    private val profile: UserProfile
) {
    suspend fun FlowEmitter<Boolean>.flow() {
        emit(profile.badgeList.firstOrNull { it.id == 8 } == null)
    }
}
