/*
 * Result of a batch operation; every field except the status defaults to null.
 */
package unnamed

class BatchOperationResponse(
    val result: UploadStatus,
    val idTranslations: Map<String, String>? = null,
    val operations: List<BatchOperation>? = null,
    val retryAfterSeconds: Int? = null,
)
