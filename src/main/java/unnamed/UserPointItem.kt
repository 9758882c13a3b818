package unnamed

import com.ralverex.popchillapp.data.models.user.points.UserPointsRecordType

/**
 * One row of the points history as the list shows it: a record with its title and subtitle never
 * null (UserPointsMapper turns a missing one into ""), its time and signed amount as the server
 * words them, and its record type (earned, spent, ...).
 */
data class UserPointItem(
    val id: Int,
    val title: String,
    val subtitle: String,
    val time: String,
    val amount: String,
    val type: UserPointsRecordType,
)
