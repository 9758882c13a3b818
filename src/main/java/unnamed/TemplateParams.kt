/*
 * Serializable pairing of a template body with a version, defaulting to 1.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TemplateParams(

    val version: Int, val body: TemplateBody
) {
    constructor(body: TemplateBody) : this(1, body)
}
