/*
 * Parses a notification payload. The integer under "cat" picks a NotificationCategory. The
 * optional "data" object feeds three lazily built values, friend discoveries, blocker and blockee,
 * and each is wrapped in a BaseMessage with the same session.
 */
package unnamed

class UserEvent(
	@JvmField val session: AppInfo,
	@JvmField val payload: JsonPayload
) {

	@JvmField
	val category: NotificationCategory

	@JvmField
	val data: JsonPayload?

	@JvmField
	val friendDiscoveries: LazyValue<List<BaseMessage>>

	@JvmField
	val blocker: LazyValue<BaseMessage?>

	@JvmField
	val blockee: LazyValue<BaseMessage?>

	init {
		// A missing "cat" reads as 0; a number that matches no category falls back to
		// CATEGORY_NONE.
		val n = getInt(this.payload, "cat", 0)

		var c: NotificationCategory? = null

		for (v in NotificationCategory.values()) {
			if (v.category == n) {
				c = v
				break
			}
		}

		this.category = c ?: NotificationCategory.CATEGORY_NONE

		this.data = getObjectOrNull(this.payload, "data")

		// Empty when there is no data object or no friend_discoveries list.
		this.friendDiscoveries = LazyFactory.createDefaultLazy {
			val data = this.data
			if (data == null) {
				emptyList()
			} else {
				getObjectListOrDefault(data, "friend_discoveries", emptyList())
					.map { BaseMessage(this.session, it) }
			}
		}

		// Null unless data holds a blocker object; blockee below follows the same rule.
		this.blocker = LazyFactory.createDefaultLazy {
			var result: BaseMessage? = null
			val data = this.data
			if (data != null) {
				val obj = getObjectOrNull(data, "blocker")
				if (obj != null) {
					result = BaseMessage(this.session, obj)
				}
			}
			result
		}

		this.blockee = LazyFactory.createDefaultLazy {
			var result: BaseMessage? = null
			val data = this.data
			if (data != null) {
				val obj = getObjectOrNull(data, "blockee")
				if (obj != null) {
					result = BaseMessage(this.session, obj)
				}
			}
			result
		}
	}

	/**
	 * Only the category is compared, so events with different payloads but the same category are
	 * equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (other !is UserEvent) {
			return false
		}
		return this.category == other.category
	}

	override fun hashCode(): Int {
		return Util.combineHashes(
			this.category
		)
	}

	override fun toString(): String {
		val str = StringBuilder("UserEvent{")
		str.append("obj="); str.append(this.payload); str.append(", ")
		str.append("category="); str.append(this.category)
		str.append('}')
		return str.toString()
	}
}
