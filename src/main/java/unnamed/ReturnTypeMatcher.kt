/*
 * Base for matchers that report the fixed message "must return X". A matcher applies only when a
 * PromptRequest's return type equals the type its typeMapper picks from the module's TypeContext.
 * Three singleton subclasses cover Unit, Boolean and Int.
 */
package unnamed

abstract class ReturnTypeMatcher(
    expectedReturn: String,
    val typeMapper: (TypeContext) -> KotlinType
) : ValueProvider {

    val message = "must return $expectedReturn"

    final override fun getDefaultMessage() = message

    final override fun getMessage(fv: PromptRequest) =
            super.getMessage(fv)

    /**
     * The expected type is looked up fresh from the request's own module on every call, so it is
     * compared against that module's Unit, Boolean or Int.
     */
    final override fun shouldShow(fv: PromptRequest): Boolean {
        val returnType: KotlinType = fv.returnType
        val module = ModuleLookup.moduleOf(fv)
        val typeContext = module.typeContext()

        return returnType == typeMapper(typeContext)
    }

    object UnitReturnMatcher : ReturnTypeMatcher("Unit", { it.unitType })

    object BooleanReturnMatcher : ReturnTypeMatcher("Boolean", { it.booleanType })

    object IntReturnMatcher : ReturnTypeMatcher("Int", { it.intType })
}
