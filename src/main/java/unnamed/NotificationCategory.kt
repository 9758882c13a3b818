/*
 * Maps notification categories to integer codes, with 0 meaning none.
 */
package unnamed

enum class NotificationCategory(val category: Int) {
    CATEGORY_NONE(0),
    USER_UNBLOCK(20000),
    USER_BLOCK(20001),
    FRIEND_DISCOVERED(20900);

    companion object
}
