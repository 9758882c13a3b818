/*
 * Exception type that records an unavailable reCAPTCHA token to Crashlytics.
 */
package com.ralverex.popchillapp.utils

class RecaptchaTokenUnavailableException(message: String) : IllegalStateException(message)
