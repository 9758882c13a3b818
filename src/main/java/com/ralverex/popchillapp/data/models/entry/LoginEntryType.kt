/*
 * Three constants that tag where a login was entered from.
 */
package com.ralverex.popchillapp.data.models.entry

enum class LoginEntryType {
    MY_PROFILE,
    HOME,
    NOTIFICATIONS
}
