package unnamed

import java.security.GeneralSecurityException
import kotlinx.coroutines.delay

public class ConscryptSignerFactory : i3o {
    public override fun c(bt: BaseCodec?): Any? {
        // Any non-null argument that is not an MlDsaSignature fails this cast with
        // ClassCastException.
        bt as MlDsaSignature?
        if (ConscryptProvider.getOrNull() != null) {
            if (FipsCheck.isFipsMode(1)) {
                // this path always fails
                throw NullPointerException()
            }
            throw GeneralSecurityException("Can not use Composite ML-DSA in FIPS-mode, as it is not yet certified in Conscrypt.")
        }
        ProviderNames.throwUnchecked("Obtaining Conscrypt provider failed")
        return null
    }

    /**
     * Retry the operation a number of times. After each failed attempt the delay is multiplied
     * by factor, capped at maxDelay, and then waited for before the next attempt.
     * @param count The number of times that the operation should be tried before giving up
     * @param initialDelay The delay that the first multiplication by factor starts from
     * @param maxDelay The maximum waiting time between attempts
     * @param factor The backoff multiplier
     * @param block The operation to retry; an attempt fails when it throws an exception
     * @return The function's result; an exception from the last attempt is not caught
     */
    public suspend fun retryWithBackoff(count: Int, initialDelay: Long, maxDelay: Long, factor: Double, block: suspend () -> Any?): Any? {
        var currentDelay = initialDelay
        var attempt = 0
        // With count of 1 or less the loop is skipped, so block runs once and its exception
        // reaches the caller.
        while (attempt < count - 1) {
            try {
                // if the block function succeeds, return the result
                return block()
            } catch (e: Exception) {
                // the failed attempt is retried below
            }

            // on failure, wait for a period of time and try again
            currentDelay = (currentDelay * factor).toLong()
            if (currentDelay > maxDelay) {
                currentDelay = maxDelay
            }
            delay(currentDelay)
            attempt += 1
        }

        // last attempt
        return block()
    }

    /**
     * Retry the operation as long as filter accepts the thrown exception.
     * After each accepted failure the delay is multiplied by factor, capped at maxDelay,
     * and then waited for before the next attempt.
     * @param filter An explicit filter that checks if an exception is temporary or not
     * @param initialDelay The delay that the first multiplication by factor starts from
     * @param maxDelay The maximum waiting time between attempts
     * @param factor The backoff multiplier
     * @param block The operation to retry; this function retries until it succeeds or filter rejects the exception, which is then rethrown
     * @return The function's result
     */
    public suspend fun retryOnFailure(filter: (e: Exception) -> Boolean, initialDelay: Long, maxDelay: Long, factor: Double, block: suspend () -> Any?): Any? {
        var currentDelay = initialDelay
        // There is no attempt limit. The loop ends only on success or on an exception the filter
        // rejects.
        while (true) {
            try {
                return block()
            } catch (e: Exception) {
                if (!filter(e)) {
                    throw e
                }

                // The delay stays at maxDelay once it reaches it, so waits never grow past that
                // cap.
                currentDelay = (currentDelay * factor).toLong()
                if (currentDelay > maxDelay) {
                    currentDelay = maxDelay
                }
                delay(currentDelay)
            }
        }
    }

    public companion object {
        @JvmField
        public val INSTANCE: ConscryptSignerFactory = ConscryptSignerFactory()

        @JvmField
        public val SECOND_INSTANCE: ConscryptSignerFactory = ConscryptSignerFactory()

        @JvmStatic
        public fun equalsIgnoreAsciiCase(senderkey: String, publickey: String): Boolean {
            val length = senderkey.length
            // Identical references are equal without comparing characters.
            if (senderkey !== publickey) {
                if (length == publickey.length) {
                    for (i in 0 until length) {
                        val first = senderkey[i]
                        val second = publickey[i]
                        if (first != second) {
                            // ASCII letters match regardless of case, anything else must be equal
                            val folded = ((first.code or 0x20) - 97).toChar()
                            if (folded >= '\u001a' || folded != ((second.code or 0x20) - 97).toChar()) {
                                return false
                            }
                        }
                    }
                    return true
                }
                return false
            }
            return true
        }

        @JvmStatic
        public fun toLowerAscii(rawKey: String): String {
            val length = rawKey.length
            var i = 0
            // The input instance comes back unchanged when it has no uppercase ASCII letter.
            // Copying starts only at the first one found.
            while (i < length) {
                val current = rawKey[i]
                if (current >= 'A' && current <= 'Z') {
                    val chars = rawKey.toCharArray()
                    while (i < length) {
                        val ch = chars[i]
                        if (ch >= 'A' && ch <= 'Z') {
                            // The range check above makes the XOR only lower letters: 'A' (65) xor
                            // 32 gives 'a' (97).
                            chars[i] = (ch.code xor 0x20).toChar()
                        }
                        i += 1
                    }
                    return String(chars)
                }
                i += 1
            }
            return rawKey
        }

        @JvmStatic
        public fun toUpperAscii(rawKey: String): String {
            val length = rawKey.length
            var i = 0
            while (i < length) {
                val current = rawKey[i]
                // Only 'a' to 'z' are changed. Non-ASCII letters are left as they are.
                if (current >= 'a' && current <= 'z') {
                    val chars = rawKey.toCharArray()
                    while (i < length) {
                        val ch = chars[i]
                        if (ch >= 'a' && ch <= 'z') {
                            chars[i] = (ch.code xor 0x20).toChar()
                        }
                        i += 1
                    }
                    return String(chars)
                }
                i += 1
            }
            return rawKey
        }
    }
}
