/*
 * Holds optional attribution windows, limits and on/off flags for notifications and in-app
 * messages; each defaults to null when not supplied.
 */
package unnamed

public class AttributionSettings(
    public val indirectNotificationAttributionWindow: Int? = null,
    public val notificationLimit: Int? = null,
    public val indirectIAMAttributionWindow: Int? = null,
    public val iamLimit: Int? = null,
    public val isDirectEnabled: Boolean? = null,
    public val isIndirectEnabled: Boolean? = null,
    public val isUnattributedEnabled: Boolean? = null
)
