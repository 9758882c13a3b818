/*
 * Supplies Room with an insert-or-replace statement for recent_searched_users. It binds a
 * RecentSearchedUser's seven fields to the placeholders in column order, writing SQL NULL for
 * absent optional values.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser

class RecentSearchedUserInsertAdapter(kind: Int) : EntityInsertAdapter<RecentSearchedUser>() {

    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `recent_searched_users` (`userId`,`username`,`display_name`,`avatar_url`,`description`,`badge_color`,`timestamp`) VALUES (?,?,?,?,?,?,?)"
    }

    override fun bind(_stmt: SQLiteStatement, value: RecentSearchedUser) {
        val entity = value

        _stmt.bindLong(1, entity.userId)
        _stmt.bindText(2, entity.username)
        _stmt.bindText(3, entity.displayName)
        _stmt.bindText(4, entity.avatarUrl)
        val description = entity.description
        // description and badgeColor may be null and get bindNull; the first four fields are bound
        // without a check.
        if ((description == null)) {
            _stmt.bindNull(5)
        } else {
            _stmt.bindText(5, description)
        }
        val badgeColor = entity.badgeColor
        if ((badgeColor == null)) {
            _stmt.bindNull(6)
        } else {
            _stmt.bindText(6, badgeColor)
        }
        // The Date is stored as its millisecond time: a Date 1500 ms after the epoch binds 1500,
        // and a null Date binds NULL.
        val _tmpTimestamp = entity.timestamp?.time
        if (_tmpTimestamp == null) {
            _stmt.bindNull(7)
        } else {
            _stmt.bindLong(7, _tmpTimestamp)
        }
    }

}
