package unnamed

/**
 * Lets a caller show something and later dismiss it.
 */
interface Dismissible2 {

    fun show()
    fun dismiss()
}
