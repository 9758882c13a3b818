package unnamed

/** What the profile menu sheet hands back to the profile under "USER_MENU_ACTION_KEY". */
enum class UserMenuAction { BLOCK_USER, UNBLOCK_USER, REPORT_USER }
