/*
 * Emits the profile's hasTaxInfo flag, or false when the profile is null.
 */
package unnamed

import com.ralverex.popchillapp.data.models.profile.UserProfile

class TaxInfoCoroutine(
    private val profile: UserProfile?,
) {
    suspend fun FlowEmitter<Boolean>.flow() {
        emit(profile?.hasTaxInfo ?: false)
    }
}
