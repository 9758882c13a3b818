package unnamed

/** Hint texts of the app's input fields. */
object InputPlaceholders {
    const val codePlaceholder = "請輸入驗證碼"
}
