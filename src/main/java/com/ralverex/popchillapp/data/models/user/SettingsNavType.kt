/*
 * Fixed set of fourteen constants naming settings destinations, with no attached data.
 */
package com.ralverex.popchillapp.data.models.user

enum class SettingsNavType {
    EDIT_PROFILE,
    INVOICE_MANAGEMENT,
    TAX_INFO,
    WALLET,
    NOTIFICATION_SETTINGS,
    HELP_CENTER,
    CONTACT_US,
    ABOUT_US,
    RALVEREX_LAB,
    STRIPE,
    MGM,
    KYC,
    EVENT_PARTICIPATE,
    POINTS,
}
