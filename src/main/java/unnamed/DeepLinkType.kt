package unnamed

/**
 * Where an incoming link leads (see classifyLink in DeepLinkUtilsKt.kt).
 */
enum class DeepLinkType {
    LISTING,
    KYC_RALVEREX,
    KYC_NEWEB,
    SEARCH,
    ORDER,
    RECEIVING_ORDER,
    USER,
    PROFILE,
    BRAND,
    MY_PURCHASE,
    MY_SELL,
    WALLET,
    REMITTANCE,
    PRODUCT,
    COLLECTIONS,
    PAYMENT_ACTIVATION_LIST,
    REDIRECT,
    TIER_CAMPAIGN,
    EVENT,
    ASSISTANCE,
    WEBVIEW,
}
