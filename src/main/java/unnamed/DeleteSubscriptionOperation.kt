/*
 * Queued operation that deletes one subscription of a user. Its ids live as string properties in
 * the BatchOperation base. It cannot start while the user id or subscription id is still local,
 * and translateIds replaces such ids once a mapping is known.
 */
package unnamed

class DeleteSubscriptionOperation() :
     BatchOperation(NAME) {
    var appId: String
      get() = getStringProperty("appId")
      private set(value) {
        setStringProperty("appId", value)
      }
    var onesignalId: String
      get() = getStringProperty("onesignalId")
      private set(value) {
        setStringProperty("onesignalId", value)
      }
    var subscriptionId: String
      get() = getStringProperty("subscriptionId")
      private set(value) {
        setStringProperty("subscriptionId", value)
      }

    /**
     * Assigns through the private setters so that each value lands in the property store;
     * externalId is inherited from the base.
     */
    constructor(
                appId: String,
                onesignalId: String,
                externalId: String?,
                subscriptionId: String
    ) : this() {
      this.appId = appId
      this.onesignalId = onesignalId
      this.externalId = externalId
      this.subscriptionId = subscriptionId
    }

    /**
     * Includes the subscription id, while createComparisonKey stops at the user id.
     */
    override val modifyComparisonKey: String get()="$appId.User.$onesignalId.Subscription.$subscriptionId"
    override val canStartExecute: Boolean
      get() = !LocalIds.isLocalId(onesignalId) &&
             !LocalIds.isLocalId(subscriptionId)

    /**
     * Ids that are missing from the map stay as they are; for example, a map of "a" to "b" turns
     * subscriptionId "a" into "b".
     */
    override fun translateIds(map: Map<String, String>) {
      if (map.containsKey(onesignalId)) {
        onesignalId = map[onesignalId]!!
      }

      if (map.containsKey(subscriptionId)) {
        subscriptionId = map[subscriptionId]!!
      }
    }

    override val applyToRecordId: String get()=subscriptionId;
    override val groupComparisonType: SaveMode get()=SaveMode.NONE;
  override val createComparisonKey: String get()= "$appId.User.$onesignalId"

  companion object {
      private const val NAME = "delete-subscription"
    }
}
