package com.ralverex.popchillapp.data.models.user

/**
 * [VerificationType] enum to represent the verification type.
 */
enum class VerificationType {
    /**
     * Declaration order fixes the ordinals, so reordering changes any ordinal-based comparison.
     */
    LOGIN_REQUIRED,
    REFRESH_FAILED
}
