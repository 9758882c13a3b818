package com.ralverex.popchillapp.data.debugaccounts

import unnamed.Frame
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import unnamed.TestAccountInput
import com.squareup.moshi.Types

/**
 * Debug 測試帳號 import / export 用的 JSON model。
 *
 * 匯入格式：
 *
 *   [
 *     { "country": "TW", "phone": "...", "password": "...", "note": "..." }
 *   ]
 *
 * 欄位語意：
 *   - country：只能是 `TW` / `HK` / `MO`，其他值（或缺值）匯入時會直接報錯。
 *   - phone：匯入時會去除空白與 `-`。
 *   - password：明文。
 *   - note：自由文字（選填），匯入時去除前後空白。
 */
object TestAccountJson {

    /**
     * 匯入用 model：只有 country + phone + password + note。
     *
     * 欄位皆為 nullable，由 [toDebugAccount] 統一檢查並輸出中文錯誤訊息。
     */
    @JsonClass(generateAdapter = true)
    data class ImportEntry(
        @Json(name = "country")  val country: String?,
        @Json(name = "phone")    val phone: String?,
        @Json(name = "password") val password: String?,
        @Json(name = "note")     val note: String?,
    )

    /**
     * 儲存 / 匯出用 model；user_id / display_name / username 可為 null。
     */
    @JsonClass(generateAdapter = true)
    data class StoredEntry(
        @Json(name = "id")           val id: String,
        @Json(name = "country")      val country: String,
        @Json(name = "phone")        val phone: String,
        @Json(name = "password")     val password: String,
        @Json(name = "note")         val note: String,
        @Json(name = "user_id")      val userId: Int?,
        @Json(name = "display_name") val displayName: String?,
        @Json(name = "username")     val username: String?,
    )

    /**
     * Missing import fields parse as null, and unknown keys are skipped.
     */
    val importEntriesAdapter: JsonAdapter<List<ImportEntry>>

    /**
     * Parsing fails if id, country, phone, password or note is missing or null.
     */
    val storedEntriesAdapter: JsonAdapter<List<StoredEntry>>

    init {
        val moshi = Moshi.Builder().build()
        importEntriesAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, ImportEntry::class.java),
        )
        storedEntriesAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, StoredEntry::class.java),
        )
    }

    /**
     * 將匯入用 entry 轉成 [TestAccountInput]。
     *
     * 解析契約：
     *   1. country 以 [Region2] 查詢；為 null 或查不到時報錯，只能是 TW / HK / MO。
     *   2. phone 去除空白與 `-`；note 去除前後空白。
     *   3. [TestAccountInput.validate] 回報錯誤時丟出 [IllegalArgumentException]，訊息帶上 [index]。
     */
    fun ImportEntry.toDebugAccount(index: Int): TestAccountInput {
        // A null country and a code that Region2.lookup cannot find both reach the same error,
        // which names the entry index and the raw value.
        val countryCode = country?.let { Region2.lookup.find(it) }
            ?: Frame.fail("第 $index 筆的 country「$country」不支援，只能是 TW、HK、MO")

        // A null phone becomes empty; "0912-345 678" becomes "0912345678".
        val phonePart = phone.orEmpty()
            .filterNot { it.isWhitespace() || it == '-' }

        // The password is kept as given, untrimmed; null becomes empty.
        val input = TestAccountInput(
            region = countryCode,
            phone = phonePart,
            password = password.orEmpty(),
            note = note.orEmpty().trim(),
        )

        // Validation runs after normalizing, so it checks the stripped phone and trimmed note.
        input.validate()?.let { error ->
            throw IllegalArgumentException("第 $index 筆：${error.message}")
        }
        return input
    }
}
