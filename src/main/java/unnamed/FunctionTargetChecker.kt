/*
 * ValueProvider checks whose default message is the description they were built with. Each
 * subclass's shouldShow decides from a PromptRequest which case applies. One needs member to be
 * set; the other accepts member or extension.
 */
package unnamed

abstract class FunctionTargetChecker(val description: String) :
    ValueProvider {
    override fun getDefaultMessage(): String {
        return description
    }

    override fun getMessage(fv: PromptRequest): String {
        // Message resolution is handed to ValueProvider's shared default logic.
        return ValueProvider.Defaults.resolveDefaultMessage(this, fv)
    }

    class MemberOrExtensionChecker(description: String) : FunctionTargetChecker(description) {


        companion object {
            @JvmField
            val INSTANCE = MemberOrExtensionChecker("must be a member or an extension function")
        }

        override fun shouldShow(fv: PromptRequest): Boolean {
            // True when either field is non-null.
            return fv.member != null || (fv.extension != null)
        }
    }

    class MemberFunctionChecker(description: String) : FunctionTargetChecker(description) {


        companion object {
            @JvmField
            val INSTANCE = MemberFunctionChecker("must be a member function")
        }

        override fun shouldShow(fv: PromptRequest): Boolean {
            return fv.member != null
        }
    }
}
