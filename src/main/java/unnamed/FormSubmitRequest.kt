/*
 * Builds a form submission request: the URL is the submit endpoint with the form id filled in, and
 * the body is JSON with the message id and one entry per form item.
 */
package unnamed

public class FormSubmitRequest(
    private val messageId: Long,
    private val form: FormTemplate
) : ResultProvider {
    public override val url: String = ApiEndpoint.FORMS_FORMID_SUBMIT.publicUrl().format(form.id)

    public override val state: RequestBody2
        get() {
            // The body is rebuilt on every read of state. An item with null choices sends an empty
            // values list.
            val items = JsonArrayNode()
            for (item in form.items) {
                val itemJson = JsonObjectNode()
                itemJson.setValue(item.id, "form_item_id")
                itemJson.put("values", (item.choices ?: emptyList()).createAnnotatedString())
                items.add(itemJson)
            }

            val body = JsonObjectNode()
            body.setValue(messageId, "message_id")
            body.put("items", items)
            return body.toBody()
        }

    public override val isBackable: Boolean = false
}
