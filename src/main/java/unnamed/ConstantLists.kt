/*
 * Holds fixed lookup data as read-only lists and DialogInfo values. The data covers dialling-code
 * locales, bargain and quick-sale choices, several bank-name lists, region abbreviations,
 * certificate issue kinds and four assurance dialog texts. Every option item is created with
 * isSelected false. Because this is a Kotlin object, every caller shares these same instances.
 */
package unnamed

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.data.models.bargain.BargainSettingItem
import com.ralverex.popchillapp.data.models.product.Description
import com.ralverex.popchillapp.data.models.product.DialogInfo
import com.ralverex.popchillapp.data.models.user.QuickSaleItem

/**
 * The properties are initialized once, in declaration order, on first access to any member. The
 * R.drawable values are resource ints, so building them needs no Context.
 */
object ConstantLists {

    /**
     * Each entry pairs a dialling code with an ISO country code, an ISO currency and a language
     * tag, for example +852 with HK, HKD and zh-HK. countryName is the Chinese display name.
     */
    val locales: List<Locale> = listOf(
        Locale(countryCode = "+886", country = "TW", currency = "TWD", locale = "zh-TW", countryName = "台灣"),
        Locale(countryCode = "+852", country = "HK", currency = "HKD", locale = "zh-HK", countryName = "香港"),
        Locale(countryCode = "+853", country = "MO", currency = "MOP", locale = "zh-MO", countryName = "澳門")
    )

    /**
     * bargainActive is the stored code and name is its label: 1 is on for all items (recommended),
     * 0 is off for all, and 2 follows each item's own setting. Because the list order is 1, 0, 2,
     * an item's index does not equal its code.
     */
    val bargainSettings: List<BargainSettingItem> = listOf(
            BargainSettingItem(bargainActive = 1, name = "全部商品開啟（建議）", isSelected = false),
            BargainSettingItem(bargainActive = 0, name = "全部商品關閉", isSelected = false),
            BargainSettingItem(bargainActive = 2, name = "依據單一商品設定", isSelected = false)
        )

    /**
     * discount is the 折 number, in tenths of the list price: 8 is labelled lowest 8 折, meaning no
     * lower than 80% of the price. 10 is full price, labelled off. Each label repeats its number,
     * so changing one means changing the other.
     */
    val quickSaleOptions: List<QuickSaleItem> = listOf(
            QuickSaleItem(name = "關閉", discount = 10, isSelected = false),
            QuickSaleItem(name = "最低 9 折", discount = 9, isSelected = false),
            QuickSaleItem(name = "最低 8 折", discount = 8, isSelected = false),
            QuickSaleItem(name = "最低 7 折", discount = 7, isSelected = false),
            QuickSaleItem(name = "最低 6 折", discount = 6, isSelected = false)
        )

    /**
     * Holds 24 bank names in a fixed order. allBankNamesAlt and allBankNamesSecondary repeat these
     * names entry for entry.
     */
    val allBankNames: List<String> = listOf(
        "中國信託商業銀行",
        "國泰世華商業銀行",
        "玉山商業銀行",
        "台新國際商業銀行",
        "台北富邦銀行",
        "聯邦商業銀行",
        "永豐商業銀行",
        "遠東國際商業銀行",
        "第一商業銀行",
        "華南商業銀行",
        "臺灣新光商業銀行",
        "元大商業銀行",
        "兆豐國際商業銀行",
        "滙豐 (台灣) 商業銀行",
        "星展銀行 (含澳盛)",
        "凱基商業銀行",
        "合作金庫商業銀行",
        "上海商業儲蓄銀行",
        "渣打國際商業銀行",
        "臺灣中小企業銀行",
        "台中商業銀行",
        "安泰商業銀行",
        "陽信商業銀行",
        "華泰商業銀行"
    )

    /**
     * Holds the same 24 names in the same order as allBankNames, as a separate List instance, so
     * the two lists are equal by content but not identical.
     */
    val allBankNamesAlt: List<String> = listOf(
        "中國信託商業銀行",
        "國泰世華商業銀行",
        "玉山商業銀行",
        "台新國際商業銀行",
        "台北富邦銀行",
        "聯邦商業銀行",
        "永豐商業銀行",
        "遠東國際商業銀行",
        "第一商業銀行",
        "華南商業銀行",
        "臺灣新光商業銀行",
        "元大商業銀行",
        "兆豐國際商業銀行",
        "滙豐 (台灣) 商業銀行",
        "星展銀行 (含澳盛)",
        "凱基商業銀行",
        "合作金庫商業銀行",
        "上海商業儲蓄銀行",
        "渣打國際商業銀行",
        "臺灣中小企業銀行",
        "台中商業銀行",
        "安泰商業銀行",
        "陽信商業銀行",
        "華泰商業銀行"
    )

    /**
     * A third list with the same 24 names in the same order as allBankNames.
     */
    val allBankNamesSecondary: List<String> = listOf(
        "中國信託商業銀行",
        "國泰世華商業銀行",
        "玉山商業銀行",
        "台新國際商業銀行",
        "台北富邦銀行",
        "聯邦商業銀行",
        "永豐商業銀行",
        "遠東國際商業銀行",
        "第一商業銀行",
        "華南商業銀行",
        "臺灣新光商業銀行",
        "元大商業銀行",
        "兆豐國際商業銀行",
        "滙豐 (台灣) 商業銀行",
        "星展銀行 (含澳盛)",
        "凱基商業銀行",
        "合作金庫商業銀行",
        "上海商業儲蓄銀行",
        "渣打國際商業銀行",
        "臺灣中小企業銀行",
        "台中商業銀行",
        "安泰商業銀行",
        "陽信商業銀行",
        "華泰商業銀行"
    )

    /**
     * Holds 21 names: allBankNames without its 1st, 20th and 24th entries, with the rest in their
     * original order.
     */
    val bankNamesPartial: List<String> = listOf(
        "國泰世華商業銀行",
        "玉山商業銀行",
        "台新國際商業銀行",
        "台北富邦銀行",
        "聯邦商業銀行",
        "永豐商業銀行",
        "遠東國際商業銀行",
        "第一商業銀行",
        "華南商業銀行",
        "臺灣新光商業銀行",
        "元大商業銀行",
        "兆豐國際商業銀行",
        "滙豐 (台灣) 商業銀行",
        "星展銀行 (含澳盛)",
        "凱基商業銀行",
        "合作金庫商業銀行",
        "上海商業儲蓄銀行",
        "渣打國際商業銀行",
        "台中商業銀行",
        "安泰商業銀行",
        "陽信商業銀行",
    )

    /**
     * Holds 22 names: bankNamesPartial with the first allBankNames entry added at the front, which
     * is the same as allBankNames minus its 20th and 24th entries.
     */
    val bankNamesFullSet: List<String> = listOf(
        "中國信託商業銀行",
        "國泰世華商業銀行",
        "玉山商業銀行",
        "台新國際商業銀行",
        "台北富邦銀行",
        "聯邦商業銀行",
        "永豐商業銀行",
        "遠東國際商業銀行",
        "第一商業銀行",
        "華南商業銀行",
        "臺灣新光商業銀行",
        "元大商業銀行",
        "兆豐國際商業銀行",
        "滙豐 (台灣) 商業銀行",
        "星展銀行 (含澳盛)",
        "凱基商業銀行",
        "合作金庫商業銀行",
        "上海商業儲蓄銀行",
        "渣打國際商業銀行",
        "台中商業銀行",
        "安泰商業銀行",
        "陽信商業銀行"
    )

    /**
     * Holds 11 names, all taken from allBankNames and kept in its relative order.
     */
    val smallBankNames: List<String> = listOf(
        "中國信託商業銀行",
        "國泰世華商業銀行",
        "玉山商業銀行",
        "台新國際商業銀行",
        "聯邦商業銀行",
        "永豐商業銀行",
        "第一商業銀行",
        "星展銀行 (含澳盛)",
        "合作金庫商業銀行",
        "渣打國際商業銀行",
        "安泰商業銀行"
    )

    /**
     * Holds 27 abbreviations, 17 on the first line and 10 on the second. It mixes forms ending in
     * 縣, forms ending in 市, and two place names with neither ending; 新北市 is the only
     * three-character entry.
     */
    val taiwanRegions: List<String> = listOf(
            "北縣", "宜縣", "桃縣", "竹縣", "苗縣", "中縣", "彰縣", "投縣", "雲縣", "嘉縣", "南縣", "高縣", "屏縣", "東縣", "花縣", "澎縣", "基市",
        "竹市", "嘉市", "連江", "金門", "北市", "高市", "新北市", "中市", "南市", "桃市"
    )
    /**
     * Certificate issue kinds, in order: first issue, reissue, replacement.
     */
    val certificateTypes: List<String> = listOf("初發", "補發", "換發")

    /**
     * A four-point dialog in which every item uses the check icon and each title claims zero risk,
     * covering counterfeits, mismatch with the description, item swapping and loss in shipping.
     */
    private val individualDialogData: DialogInfo =
        DialogInfo(
            title = "安心購保障",
            description =
                listOf(
                    Description(
                        icon = R.drawable.icon_check_blue_green,
                        title = "0 仿品風險",
                        content = "商品一律通過平台鑑定才出貨，鑑定不通過直接全額退款。",
                    ),
                    Description(
                        icon = R.drawable.icon_check_blue_green,
                        title = "0 落差風險",
                        content = "如商品與描述不符，提供商品實拍照確認是否接受商品狀況。",
                    ),
                    Description(
                        icon = R.drawable.icon_check_blue_green,
                        title = "0 調包風險",
                        content = "包裹開箱、裝箱全程錄影、出貨隨附防調標籤。",
                    ),
                    Description(
                        icon = R.drawable.icon_check_blue_green,
                        title = "0 丟失風險",
                        content = "提供物流丟失賠償保障，購買高單價商品好安心。",
                    ),
                ),
        )

    /**
     * Has the same title, icons and item titles as individualDialogData. Only the first two
     * contents differ: the first adds an enclosed authenticity certificate, and the second adds
     * confirmation with the buyer.
     */
    private val generalDialogData: DialogInfo =
        DialogInfo(
            title = "安心購保障",
            description =
                listOf(
                    Description(
                        icon = R.drawable.icon_check_blue_green,
                        title = "0 仿品風險",
                        content = "商品一律通過平台鑑定才出貨，附帶正貨證書，鑑定不通過直接全額退款。",
                    ),
                    Description(
                        icon = R.drawable.icon_check_blue_green,
                        title = "0 落差風險",
                        content = "如商品與描述不符，提供商品實拍照與買家確認是否接受商品狀況。",
                    ),
                    Description(
                        icon = R.drawable.icon_check_blue_green,
                        title = "0 調包風險",
                        content = "包裹開箱、裝箱全程錄影、出貨隨附防調標籤。",
                    ),
                    Description(
                        icon = R.drawable.icon_check_blue_green,
                        title = "0 丟失風險",
                        content = "提供物流丟失賠償保障，購買高單價商品好安心。",
                    ),
                ),
        )

    /**
     * A three-point variant with one numbered icon per item, covering a description check,
     * authentication, and a full refund for counterfeit doubts within 90 days.
     */
    private val certificateDialogData: DialogInfo =
        DialogInfo(
            title = "安心購三大保障",
            description =
                listOf(
                    Description(
                        icon = R.drawable.ic_safemoney_1,
                        title = "商品描述確認",
                        content = "比對實物細節，確保二手商品品質狀況與賣場描述及照片相符。",
                    ),
                    Description(
                        icon = R.drawable.ic_safemoney_2,
                        title = "正品實物鑑定",
                        content = "使用 AI 技術並與國際鑑定機構合作，精密鑑定、確保真偽。",
                    ),
                    Description(
                        icon = R.drawable.ic_safemoney_3,
                        title = "仿品退貨保證",
                        content = "對鑑定結果負責，90 天內如有仿品疑慮將全額退款。",
                    ),
                ),
        )

    /**
     * Has the same title and icons as certificateDialogData, with reworded items; the third item
     * states the 90-day refund as 100%.
     */
    private val depositDialogData: DialogInfo = DialogInfo(
        title = "安心購三大保障",
        description =
            listOf(
                Description(
                    icon = R.drawable.ic_safemoney_1,
                    title = "確認實物品質",
                    content = "對比實物細節，確保二手品品質及狀況與賣家的描述及照片相符。",
                ),
                Description(
                    icon = R.drawable.ic_safemoney_2,
                    title = "鑑定商品真偽",
                    content = "使用 AI 技術並與國際鑑定機構合作，精密鑑定、確保真偽。",
                ),
                Description(
                    icon = R.drawable.ic_safemoney_3,
                    title = "仿品全額退款",
                    content = "對鑑定結果負責，90 天內如懷疑仿品將 100% 全額退款。",
                ),
            ),
    )

}
