/*
 * Maps a UserPointsRecord to a UserPointItem field by field, turning a null title or subtitle into
 * an empty string.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.points.UserPointsRecord

class UserPointsMapper(private val viewModel: DebugToolViewModel2) {

    operator fun invoke(record: UserPointsRecord): UserPointItem {
        return UserPointItem(
            id = record.id,
            title = record.title ?: "",
            subtitle = record.subtitle ?: "",
            time = record.time,
            amount = record.amount,
            type = record.type
        )
    }
}
