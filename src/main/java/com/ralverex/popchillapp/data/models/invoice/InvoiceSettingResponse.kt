/*
 * Pairs the default invoice type with a settings payload of generic type S.
 */
package com.ralverex.popchillapp.data.models.invoice

import com.squareup.moshi.Json

data class InvoiceSettingResponse<S>(
    @Json(name = "default_type")
    val defaultType: InvoiceType,

    @Json(name = "setting")
    val setting: S
)
