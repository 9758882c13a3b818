/*
 * Inserts or updates each cached user in the user table and appends every user whose row was
 * written to updatedUsers, the same list it returns, so entries already there stay.
 */
package unnamed

import android.content.ContentValues
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

class UserUpsertAction(
    val users: ArrayList<UserCacheParams>,
    val updatedUsers: ArrayList<User2>,
    val userDao:UserDaoImpl,
) : () -> ArrayList<User2> {
    override fun invoke(): ArrayList<User2> {
        val db = userDao.database
        users.forEach {
            val user = it.user
            val lastSeenAt = it.updatedAt
            val values: ContentValues =
                UserDaoImpl.toContentValues(user, lastSeenAt)

            var result: Long
            try {
                // insertOrThrow throws SQLException instead of returning -1, which sends the user
                // to the update path.
                result = db.insertOrThrow("sendbird_user_table", null, values)
            } catch (exception: SQLException) {
                // Insert failed because the user exists: update only if the stored row is older and differs
                nmb.f(LogTag.DB, ">> UserDaoImpl::update() userId:[${user.data.userId}]")
                val valuesForUpdate: ContentValues =
                    UserDaoImpl.toContentValues(user, lastSeenAt)
                result = db.updateWithOnConflict(
                    "sendbird_user_table",
                    valuesForUpdate,
                    "user_updated_at < ? AND NOT user_hash = ? AND user_id = ?",
                    arrayOf(
                        lastSeenAt.toString(),
                        user.computeHash().toString(),
                        user.data.userId
                    ),
                    SQLiteDatabase.CONFLICT_IGNORE
                ).toLong()
            }
            // A user counts if the insert returned a row id above zero or the update changed at
            // least one row; an update skipped by its condition returns 0.
            if (result > 0) updatedUsers.add(user)
        }
        return updatedUsers
    }
}
