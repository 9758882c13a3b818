/*
 * Rebuilds a fixed set of user-profile fields for a navigation destination from an Android Bundle,
 * and implements NavArgs so navigation code can treat it as that destination's argument type. The
 * single factory reads each key in declaration order. It throws IllegalArgumentException as soon
 * as a required key is absent or a required string is null. The two trailing nullable strings are
 * the only fields that tolerate absence. No value is range-checked or trimmed, so empty strings
 * and negative counts pass through unchanged.
 */
package unnamed

import android.os.Bundle

/**
 * Immutable holder. As a data class it gets equals, hashCode, copy and componentN from all fifteen
 * constructor properties, so two args objects compare equal only when every field, including
 * corpName and vat, matches.
 */
data class AboutUserClosetFragmentArgs(
    val displayName: String,
    val avatarUrl: String,
    val username: String,
    val usernameDisplay: String,
    val isMyProfile: Boolean,
    val userLastActive: String,
    val description: String,
    val hasMobileVerified: Boolean,
    val hasKyc: Boolean,
    val productCount: Int,
    val userId: Int,
    val followerCount: Int,
    val followingCount: Int,
    val corpName: String?,
    val vat: String?,
) : androidx.navigation.NavArgs {
    companion object {
        /**
         * Exposes fromBundle as a static method on the class, so Java callers can write
         * AboutUserClosetFragmentArgs.fromBundle(bundle) without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutUserClosetFragmentArgs? {
            // Named arguments are evaluated in the order written, so the first missing or null
            // required key decides the error: a bundle lacking both username and userId fails with
            // the username message. The classLoader assignment inside the displayName check runs
            // before any value is read, so the bundle unparcels values with this class's loader.
            // It changes the caller's bundle in place.
            return AboutUserClosetFragmentArgs(
                displayName =
                    if (bundle.apply { classLoader = AboutUserClosetFragmentArgs::class.java.classLoader }.containsKey("displayName")) {
                        // A key that is present but mapped to null is reported separately from an
                        // absent key. Both throw IllegalArgumentException, but with distinct
                        // messages, so a log shows which case occurred. getString also returns
                        // null when the key holds a non-String value, so such a bundle takes this
                        // null branch too.
                        bundle.getString("displayName")
                            ?: run {
                                throw IllegalArgumentException("Argument \"displayName\" is marked as non-null but was passed a null value.")
                                return null
                            }
                    } else {
                        // Reached only when the key is absent. The thrown exception aborts
                        // construction, so no partially built args object is ever returned.
                        throw IllegalArgumentException(
                            "Required argument \"displayName\" is missing and does not have an android:defaultValue",
                        )
                        return null
                    },
                avatarUrl =
                    if (bundle.containsKey("avatarUrl")) {
                        // Same present-but-null versus absent split as displayName, applied to
                        // avatarUrl. An empty string is accepted as a valid value.
                        bundle.getString("avatarUrl")
                            ?: run {
                                throw IllegalArgumentException("Argument \"avatarUrl\" is marked as non-null but was passed a null value.")
                                return null
                            }
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"avatarUrl\" is missing and does not have an android:defaultValue",
                        )
                        return null
                    },
                username =
                    if (bundle.containsKey("username")) {
                        bundle.getString("username")
                            ?: run {
                                throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
                                return null
                            }
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"username\" is missing and does not have an android:defaultValue",
                        )
                        return null
                    },
                usernameDisplay =
                    if (bundle.containsKey("usernameDisplay")) {
                        bundle.getString("usernameDisplay")
                            ?: run {
                                throw IllegalArgumentException("Argument \"usernameDisplay\" is marked as non-null but was passed a null value.")
                                return null
                            }
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"usernameDisplay\" is missing and does not have an android:defaultValue",
                        )
                        return null
                    },
                isMyProfile =
                    if (bundle.containsKey("isMyProfile")) {
                        // Primitive booleans have no null case, so only presence is checked.
                        // Bundle.getBoolean returns false when the key maps to a non-boolean, so a
                        // mistyped value silently becomes false instead of failing.
                        bundle.getBoolean("isMyProfile")
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"isMyProfile\" is missing and does not have an android:defaultValue",
                        )
                        return null
                    },
                userLastActive =
                    if (bundle.containsKey("userLastActive")) {
                        bundle.getString("userLastActive")
                            ?: run {
                                throw IllegalArgumentException("Argument \"userLastActive\" is marked as non-null but was passed a null value.")
                                return null
                            }
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"userLastActive\" is missing and does not have an android:defaultValue",
                        )
                        return null
                    },
                description =
                    if (bundle.containsKey("description")) {
                        bundle.getString("description")
                            ?: run {
                                throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                                return null
                            }
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"description\" is missing and does not have an android:defaultValue",
                        )
                        return null
                    },
                hasMobileVerified =
                    if (bundle.containsKey("hasMobileVerified")) {
                        // Same presence-only check. A verified flag stored under this key as a
                        // String would read as false here.
                        bundle.getBoolean("hasMobileVerified")
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"hasMobileVerified\" is missing and does not have an android:defaultValue",
                        )
                        return null
                    },
                hasKyc =
                    if (bundle.containsKey("hasKyc")) {
                        bundle.getBoolean("hasKyc")
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"hasKyc\" is missing and does not have an android:defaultValue",
                        )
                        return null
                    },
                productCount =
                    if (bundle.containsKey("productCount")) {
                        // getInt returns 0 when the stored value isn't an Int; for example, a Long
                        // put under productCount reads as 0. No bounds check follows, so negative
                        // counts are kept as given.
                        bundle.getInt("productCount")
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"productCount\" is missing and does not have an android:defaultValue",
                        )
                        return null
                    },
                userId =
                    if (bundle.containsKey("userId")) {
                        // userId follows the same rule. A bundle with userId put as 42 yields
                        // userId = 42, while a missing key throws before followerCount is read.
                        bundle.getInt("userId")
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"userId\" is missing and does not have an android:defaultValue",
                        )
                        return null
                    },
                followerCount =
                    if (bundle.containsKey("followerCount")) {
                        bundle.getInt("followerCount")
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"followerCount\" is missing and does not have an android:defaultValue",
                        )
                        return null
                    },
                followingCount =
                    if (bundle.containsKey("followingCount")) {
                        // followingCount is the last required field. After it, corpName and vat
                        // are read without any exception: an absent key and a null value both
                        // produce null, so callers cannot tell the two apart.
                        bundle.getInt("followingCount")
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"followingCount\" is missing and does not have an android:defaultValue",
                        )
                        return null
                    },
                corpName = if (bundle.containsKey("corpName")) bundle.getString("corpName") else null,
                vat = if (bundle.containsKey("vat")) bundle.getString("vat") else null
            )
        }
    }
}
