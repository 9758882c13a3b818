package unnamed

import com.ralverex.popchillapp.data.models.product.Condition
import com.ralverex.popchillapp.ui.product.ProductAction

/** The product page's callbacks that the fragment hands to its content. */
class ChatController(
    val conditionClick: (Condition, Int) -> Unit,
    val commentListClick: () -> ProductAction,
    val commentVideoClick: (List<String>, Int) -> ProductAction,
    val deleteCommentClick: (Long, Int, Long) -> ProductAction,
    val loadMoreComments: () -> Unit,
    val onRetryClick: () -> Unit,
    val editClick: (Long) -> Unit,
    val soldOutClick: (Long) -> ProductAction,
    val relistClick: (Long) -> ProductAction,
    val deleteClick: (Long) -> ProductAction,
)
