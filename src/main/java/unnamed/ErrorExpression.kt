/*
 * A constant-value wrapper for an expression that failed. Its message resolves to an error type of
 * kind ERROR_CONSTANT_VALUE and is also its string form.
 */
package unnamed

public abstract class ErrorExpression(value: Any) : ValueWrapper(value) {

    public class ErrorMessageExpression(message: String) : ErrorExpression(Unit) {

        public val message: String

        init {
            this.message = message
        }

        public override fun resolve(module: TypeContext): KotlinType {
            return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, message)
        }

        public override fun toString(): String {
            return message
        }

    }

    /**
     * Every call throws, so callers have to recognise this type before they read a value.
     */
    public override fun getValue(): Any {
        throw UnsupportedOperationException()
    }

}
