/*
 * For the element whose name matches the request's original chunk name, returns a copy with the
 * new name and data; any other element yields null.
 */
package unnamed

class ProfileUpdateMapper(
    private val request: UploadTask,
    private val data: ProfileUpdateData,
) : (StringFieldsMessage) -> StringFieldsMessage? {

    override fun invoke(element: StringFieldsMessage): StringFieldsMessage? {
        return if (request.originalChunk?.name == element.name) {
            val builder = element.toBuilder()
            builder.setName(data.name)
            builder.setData(data.data)
            val result = builder.build()

            result
        } else {
            null
        }
    }
}
