/*
 * Contract for mapping a list state or class id, together with a version, to a success result.
 */
package unnamed

internal interface ResultFactory2 {

    fun mapDeviceResult(
        state: ListState,
        version: SemanticVersion
    ): Result.Success

    fun mapEventResult(
        listType: ClassId,
        version: SemanticVersion
    ): Result.Success

    sealed class Result {
        class Success(
            val value: ResultData
        ) : Result()
    }
}
