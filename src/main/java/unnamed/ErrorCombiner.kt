package unnamed

/** The profile form may be sent: every value is filled and the error is empty. */
class ErrorCombiner : (Boolean?, String?) -> Boolean {
    override fun invoke(filled: Boolean?, error: String?): Boolean = filled == true && error.isNullOrEmpty()
}
