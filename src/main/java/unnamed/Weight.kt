/*
 * Serializable weight under the given serial name; its constants encode as "normal" and "bold",
 * with weight values 0 and 1.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sendbird.message.template.consts.Weight")
public enum class Weight(
    public val weight: Int
) {
    @SerialName("normal")
    Normal(0),

    @SerialName("bold")
    Bold(1);
}
