// The backend stand-in, not the real API server: the settings area (a user's tax info, which
// getUserProfile shows, and their quick-sale setting, the lowest discount their products may drop to).
package backend

import java.util.concurrent.ConcurrentHashMap

class SettingsArea : Area {
    /** A user's VAT number and company name. */
    class TaxInfo(var vat: String? = null, var corpName: String? = null)

    val taxInfo = ConcurrentHashMap<Int, TaxInfo>()

    /** User id to the discount (6 to 9 tenths of the price) their products may drop to; 10 is off. */
    val quickSale = ConcurrentHashMap<Int, Int>()

    override fun routes() = listOf(
        Route("POST", "updateTaxInfo") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val body = call.body as? Map<*, *> ?: return@Route Reply.code(1, "No body")
            val info = taxInfo.getOrPut(me) { TaxInfo() }
            when (val column = call.query["column"]) {
                "vat" -> {
                    val vat = body["vat"] as? String
                    if (vat == null || !Regex("\\d{8}").matches(vat)) return@Route fieldError(column, "統一編號須為 8 位數字")
                    info.vat = vat
                }
                "corp_name" -> {
                    val name = (body["corp_name"] as? String)?.trim()
                    if (name.isNullOrEmpty()) return@Route fieldError(column, "請輸入公司抬頭")
                    info.corpName = name
                }
                else -> return@Route Reply.code(1, "Unknown column")
            }
            Reply.ok(mapOf("success" to true))
        },
        Route("PUT", "batchSetupAutoPriceReduction") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val discount = ((call.body as? Map<*, *>)?.get("discount") as? Number)?.toInt()
            if (discount == null || discount !in 6..10) return@Route Reply.code(1, "Discount must be 6 to 10")
            quickSale[me] = discount
            val selling = call.server.area<SearchArea>().products.count { it.sellerId == me && it.status == "selling" }
            val message = if (discount == 10) "已關閉快速出售" else "已為 $selling 件商品設定最低 $discount 折"
            Reply(200, mapOf("code" to 0, "message" to message, "data" to mapOf("success" to true)))
        },
    )

    /** Code 2 with the field's error, as the app reads a refused field. */
    private fun fieldError(column: String, message: String) =
        Reply(200, mapOf("code" to 2, "message" to message, "data" to null, "errors" to mapOf(column to listOf(message))))
}
