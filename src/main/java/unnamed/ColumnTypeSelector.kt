/*
 * Casts its argument to KFunctionLike and returns the type of the parameter at column's index.
 */
package unnamed

internal class ColumnTypeSelector(
    private val column: ValueParameter
) : Function1<Any, KotlinType> {
    override fun invoke(value: Any): KotlinType {
        val firstArgument = value as KFunctionLike
        return (firstArgument.parameters()[column.index] as ValueParameter).type
    }
}
