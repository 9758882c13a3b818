/*
 * Parses JSON strings through a Moshi instance built with only NullableDateAdapter for Date, so
 * the models' generated adapters do the field mapping, defaults and required-field checks. Each
 * test feeds a payload shaped like the API's and checks the Kotlin properties it lands in.
 */
package com.ralverex.popchillapp.data

import com.ralverex.popchillapp.data.models.Config
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.NullableDateAdapter

/** The app's Moshi set-up (as AppDependencies builds it) reading API payloads through the generated adapters. */
class MoshiModelsTest {

    private val moshi = Moshi.Builder().add(Date::class.java, NullableDateAdapter()).build()

    @Test
    fun readsConfigAsTheApiSendsIt() {
        val json = """{"invite_only":true,"user_interest_styles_min":3,"user_interest_brands_min":2,
            "invite_reward":false,"country_code_locale_mapping":[{"country_code":"886","country":"TW",
            "currency":"TWD","locale":"zh-TW","country_name":"Taiwan"}],"place_product":null,
            "alert_msg":{"chat":"Be kind"},"unknown_key":[1,2]}"""
        val config = moshi.adapter(Config::class.java).fromJson(json)!!
        // invite_only lands in isBeta and invite_reward in showInviteRewards, so the property
        // names differ from the JSON keys. unknown_key matches no property and is skipped without
        // failing the parse.
        assertTrue(config.isBeta)
        assertEquals(3, config.minUserSelectedStyles)
        assertEquals(2, config.minUserSelectedBrands)
        assertFalse(config.showInviteRewards)
        assertEquals("TWD", config.localeList!!.single().currency)
        assertEquals("Be kind", config.alertMessage!!.chat)
    }

    @Test
    fun readsProductWithDefaultsAndDate() {
        val json = """{"id":null,"product_no":1001,"status":"sold","image":"https://img/1.jpg","price":1200,
            "title":"Coat","brand_name":null,"original_price":1500,"locale":"en-US",
            "sell_started_at":"2024-05-01T10:00:00.000Z","tag":["new"],"price_reduction":null,
            "seller_badge":null,"recommendation_version":null,"image_tag_top_left":null,"coupon_tag":null,"video":null}"""
        val product = moshi.adapter(UserProduct::class.java).fromJson(json)!!
        assertEquals(1001L, product.no)
        assertNull(product.id)
        assertEquals("TWD", product.currency) // absent key takes the constructor default
        assertEquals("en-US", product.locale)
        // 2024-05-01 00:00 UTC is 1714521600 s; the ten hours after it add 36000 s, which gives
        // 1714557600000 ms.
        assertEquals(1714557600000L, product.startedAt!!.time)
        assertEquals(listOf("new"), product.tags)
        // The status string "sold" surfaces as isSold.
        assertTrue(product.isSold)
    }

    @Test
    fun refusesProductWithoutRequiredField() {
        val json = """{"status":"selling","image":"x","price":1,"title":"t"}"""
        val error = runCatching { moshi.adapter(UserProduct::class.java).fromJson(json) }.exceptionOrNull()
        assertTrue(error is JsonDataException)
        // The error message must name the missing JSON key, product_no, and it also serves as the
        // assertion's failure text.
        assertTrue(error!!.message!!, error.message!!.contains("product_no"))
    }
}
