/*
 * Hands each PagingData emission to the fragment's adapter through the suspending submitData call.
 */
package unnamed

import com.ralverex.popchillapp.ui.user.views.UserSharingFragment

class UserSharingCollector(private val fragment: UserSharingFragment) {
    suspend fun collect(item: androidx.paging.PagingData<com.ralverex.popchillapp.data.models.profile.UserProductDisplay>) {
        fragment.adapter.submitData(item)
    }
}
