package unnamed

import com.ralverex.popchillapp.databinding.FragmentUserSharingBinding
import com.ralverex.popchillapp.ui.user.views.UserSharingFragment

/**
 * Collects the adapter's load states and passes each one to a [UserSharingStateCollector]; the
 * collection runs until the fragment's scope ends.
 */
class UserSharingBindListJob(val holder: FragmentUserSharingBinding, val fragment: UserSharingFragment) {
    suspend operator fun invoke() {
        fragment.adapter.loadStateFlow.collect { UserSharingStateCollector(holder, fragment)(it) }
    }
}
