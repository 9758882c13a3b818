package unnamed

/**
 * Why a test account entry was refused; message is shown to the developer as is.
 */
enum class AccountInputError(val message: String) {
    BLANK_PHONE("手機號碼不可空白"),
    INVALID_PHONE("手機號碼只能是數字"),
    BLANK_PASSWORD("密碼不可空白"),
    DUPLICATE("此地區與手機號碼的帳號已存在"),
}
