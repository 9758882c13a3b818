/*
 * Supplies Room with a delete statement that removes the recent_searched_users row whose userId
 * matches the entity's, binding that id as the only parameter.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser

class RecentSearchedUserDeleteAdapter : EntityDeleteOrUpdateAdapter<RecentSearchedUser>() {

    override fun createQuery(): String {
        return "DELETE FROM `recent_searched_users` WHERE `userId` = ?"
    }

    override fun bind(_stmt: SQLiteStatement, value: RecentSearchedUser) {
        val entity = value

        _stmt.bindLong(1, entity.userId)
    }

}
