package unnamed

/**
 * Accepts any UiEvent2 and does nothing; arity only goes to LambdaBase.
 */
class UiEventLambda(arity: Int) : LambdaBase(arity), (UiEvent2) -> Unit {
    override fun invoke(p1: UiEvent2) {
        // Intentionally ignores the event.
    }
}
