/*
 * Represents an API call's outcome as either a Success holding a value or a Failure holding a
 * SendbirdException plus whether the fallback API produced it; both variants compare by content.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

/**
 * Covariant in A, so Failure, typed as ApiResponse<Nothing>, fits wherever any ApiResponse<A> is
 * expected.
 */
sealed class ApiResponse<out A> {
    class Success<A>(val value: A) : ApiResponse<A>() {
        override fun equals(other: Any?): Boolean = if (this === other) { true } else {
            other is Success<*> && value == other.value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String {
            return "Response.Success(value: $value)"
        }
    }

    class Failure(val error: SendbirdException, val fromFallbackApi: Boolean) : ApiResponse<Nothing>() {
        override fun equals(other: Any?): Boolean = if (this === other) { true } else { other is Failure && error == other.error && fromFallbackApi == other.fromFallbackApi }

        override fun hashCode(): Int {
            var result = error.hashCode()
            // Example: an error hash of 5 with fromFallbackApi true gives 31*5+1 = 156.
            result = 31 * result + if (fromFallbackApi) 1 else 0
            return result
        }

        override fun toString(): String {
            return "Response.Failure(e: $error, fromFallbackApi: $fromFallbackApi)"
        }
    }
}
