package com.ralverex.popchillapp.utils

/**
 * One reCAPTCHA failure: what went wrong and, where known, the error's name. Equal failures are
 * reported once.
 */
data class RecaptchaFailure(val kind: Kind, val detail: String? = null) {
    enum class Kind { NOT_INITIALIZED, CLIENT_INIT_FAILED, EXECUTE_FAILED, TIMEOUT, BLANK_TOKEN }
}
