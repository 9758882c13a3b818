/*
 * Success state wrapping paged user reviews; toString prints a fixed PPUIStateSuccess label.
 */
package unnamed

import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.user.UserReview

data class PagingSuccessState(val pagingData: PagingData<UserReview>) :
    UserReviewHolder(pagingData) {

    override fun toString(): String = "PPUIStateSuccess(_pagingData=$pagingData)"
}
