package unnamed

data class MessageForm(
    val id: Long,
    val name: String,
    val version: Int,
    val items: ArrayList<MessageFormItem>,
) {
    var overrideFlag: Boolean? = null // 定义一个 overrideFlag 的属性，表示覆盖标志的可空布尔值。
    var defaultFlag: Boolean = false // 定义一个 defaultFlag 的属性，表示默认标志的布尔值。

    fun isValid(): Boolean { // 定义一个 isValid 函数，返回一个布尔值，表示是否有效。
        return if (items.isNotEmpty()) { // 如果 item 列表不为空。
            // Items not marked required always pass. A required item fails when choices is null,
            // but passes with an empty choices list, because all() on an empty list is true.
            items.all { it.required != true || it.choices?.all { choice -> it.validate(choice) } == true } // required 为 true 的 item 必须有 choices，且所有 choice 都有效。
        } else { // 如果 item 列表为空。
            true // 如果 item 列表为空，则认为有效。
        }
    }

    /**
     * A non-null overrideFlag always wins, even when it is false.
     */
    fun resolveFlag(): Boolean = overrideFlag ?: defaultFlag // 定义一个 resolveFlag 函数，返回 overrideFlag 如果不为 null，否则返回 defaultFlag。
}
