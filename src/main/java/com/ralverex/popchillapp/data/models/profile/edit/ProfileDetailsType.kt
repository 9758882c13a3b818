/*
 * Lists the kinds of profile detail that an edit item can carry.
 */
package com.ralverex.popchillapp.data.models.profile.edit

enum class ProfileDetailsType {
    PHONE_NUMBER, PASSWORD, USERNAME, DISPLAY_NAME,
    EMAIL, BIO,
    CORP_NAME, VAT
}
