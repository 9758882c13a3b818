/*
 * Puts the error of sink, which must be an ApiResponse.Failure or the cast throws, into the
 * builder.
 */
package unnamed

class ResultSender(
    val sink: ApiResponse<JsonObject>
) : LambdaBase(1), Function1<TextBuilder, Unit>
{
    override fun invoke(builder: TextBuilder) {
        builder.put(null, (sink as ApiResponse.Failure).`error`)
    }
}
