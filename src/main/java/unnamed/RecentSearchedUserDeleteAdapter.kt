package unnamed

import com.ralverex.popchillapp.data.models.search.RecentSearchedUser

class RecentSearchedUserDeleteAdapter : EntityDeleteBinder() {

    override fun createQuery(): String {
        return "DELETE FROM `recent_searched_users` WHERE `userId` = ?"
    }

    override fun bind(_stmt: SqlStatement, value: Any?) {
        val entity = value as RecentSearchedUser

        // Only userId is bound, so the entity's other fields never affect which row is deleted.
        _stmt.bindLong(1, entity.userId)
    }

}
