/*
 * Wraps an EventLogger for app events and keeps a per-key store of recent user data values.
 * logEventIfEnabled forwards an event only when the SDK's auto-logging flag is on.
 * UserDataStore.setUserData trims and normalizes each incoming value and merges it into the shared
 * UserDataStoreInternal map as a comma-separated list. It then serializes the whole map and hands
 * it to a UserDataWriter on the SDK executor. Failures are reported to CrashShield, and a class
 * already listed there makes the call return without doing any work.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk

class AnalyticsLogger {
    val logger: EventLogger

    /**
     * Same as the two-argument constructor with a null access token.
     */
    constructor(activityContext: Context) {
        logger = EventLogger(activityContext, null)
    }

    constructor(context: Context, accessToken: String?) {
        logger = EventLogger(context, accessToken)
    }

    /**
     * The auto-logging flag is read on every call, and the event is dropped without notice when
     * the flag is off.
     */
    fun logEventIfEnabled(valueToSum: Bundle?, eventName: String) {
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            logger.logEvent(valueToSum, eventName)
        }
    }

    object UserDataStore {
        fun setUserData(userData: HashMap<String, String>) {
            val userDataStore = UserDataStoreInternal.userData
            val internalObject: UserDataStoreInternal = UserDataStoreInternal.instance
            // Once the store class is recorded as crashing, every later call returns at this
            // point.
            if (CrashShield.crashingObjects.contains(UserDataStoreInternal::class.java)) {
                return
            }
            try {
                // Initializes the store on first use, before any merge reads from it.
                if (!UserDataStoreInternal.enabled.get()) {
                    internalObject.initStore()
                }
                for ((key, value) in userData) {
                    // Trims characters at or below a space from both ends. For "  ab ", startIndex
                    // stops at 2 and currentIndex at 3, which gives "ab". An all-blank value gives
                    // an empty string.
                    var startIndex = 0
                    var currentIndex = value.length - 1
                    var endReached = false
                    var isWhiteSpace: Boolean

                    while (startIndex <= currentIndex) {
                        val charToCheck = if (!endReached) value[startIndex] else value[currentIndex]
                        isWhiteSpace = charToCheck <= ' '
                        if (!endReached) {
                            if (!isWhiteSpace) {
                                endReached = true
                            } else {
                                startIndex++
                            }
                        } else {
                            if (!isWhiteSpace) {
                                break
                            } else {
                                currentIndex--
                            }
                        }
                    }
                    val processed_value = PrivacyUtils.normalize(
                        internalObject.filterValue(key, value.subSequence(startIndex, currentIndex + 1).toString())
                    )

                    // A value already among this key's stored values is skipped, so repeats are
                    // not stored again.
                    if (userDataStore.containsKey(key)) {
                        val prev_value = userDataStore[key]
                        val values =
                            prev_value?.split(",".toRegex())
                                ?.toTypedArray() ?: arrayOf<String>()
                        val hashSet: MutableSet<String> = mutableSetOf(*values)

                        if (hashSet.contains(processed_value)) {
                            continue
                        }

                        val stringBuilder = StringBuilder()
                        when {
                            values.isEmpty() -> {
                                stringBuilder.append(processed_value)
                            }
                            // With fewer than five stored values the new one is appended. With
                            // five or more, only values 1 to 4 are kept ahead of it, so
                            // "a,b,c,d,e" plus "f" becomes "b,c,d,e,f".
                            values.size < 5 -> {
                                stringBuilder.append(prev_value)
                                stringBuilder.append(",")
                                stringBuilder.append(processed_value)
                            }
                            else -> {
                                // FIFO. skip the first one
                                for (index in 1 until 5) {
                                    stringBuilder.append(values[index])
                                    stringBuilder.append(",")
                                }
                                stringBuilder.append(processed_value)
                                hashSet.remove(values[0])
                            }
                        }
                        userDataStore[key] = stringBuilder.toString()
                    } else {
                        userDataStore[key] = processed_value
                    }
                }
                // The whole map, not just the keys from this call, is serialized and written off
                // the calling thread. A failure to schedule the write is reported against the
                // store instance.
                val hashedUserData = PrivacyUtils.serialize(userDataStore)
                if (!CrashShield.crashingObjects.contains(internalObject)) {
                    try {
                        FacebookSdk.getExecutor()
                            .execute(UserDataWriter(hashedUserData))
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(internalObject, e)
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(UserDataStoreInternal::class.java, e)
            }
        }
    }
}
