/*
 * A User2 that also carries restriction details read from its q1a data. The companion codec
 * rebuilds it from JSON and writes it back through toMessage.
 */
package unnamed

internal class RestrictedUser(appContext: AppContext, data: q1a, restrictionType: ModerationStatus): User2(appContext, data) {
    /**
     * Each field first tries its current key, then the older "muted_" key, then a default (empty
     * text or -1). A restriction_type present in the data overrides the constructor argument.
     */
    val restrictionInfo = RestrictionInfo(
        description = data.getString("description", data.getString("muted_description", "")),
        endAt = data.getLong("end_at", data.getLong("muted_end_at", -1L)),
        remainingDuration = data.getLong("remaining_duration", -1L),
        restrictionType =
        ModerationStatus.fromValue(data.getString("restriction_type", "")) ?: restrictionType
    )

    override fun toBytes(): ByteArray =
        SERIALIZER.encodeValue(this)

    /**
     * Writes the restriction fields onto the JSON built from the data's URL.
     */
    override fun toMessage(): q1a =
        data.getUrl().toJson().apply(restrictionInfo::writeTo)

    override fun toString() = "RestrictedUser(restrictionInfo=$restrictionInfo) ${super.toString()}"

    internal companion object {
        internal val SERIALIZER: BaseCodec<RestrictedUser> = object : BaseCodec<RestrictedUser>(6) {
            // Falls back to MUTED when restriction_type is missing or fromValue does not recognize
            // it.
            override fun fromJson(json: q1a): RestrictedUser =
                RestrictedUser(
                    i1j.p(true).appContext, json,
                    json.getStringOrNull("restriction_type")
                        ?.let(ModerationStatus.Companion::fromValue) ?: ModerationStatus.MUTED
                )

            override fun toJsonTree(o: RestrictedUser) =
                o.toMessage().i()
        }
    }

    internal class Factory : AbstractFactory<RestrictedUser>(SERIALIZER)
}
