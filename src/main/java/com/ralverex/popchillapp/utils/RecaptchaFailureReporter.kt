/*
 * Passes each distinct reCAPTCHA failure to a reporting callback at most once per reporter, unless
 * that callback throws. By default the callback logs the failure and records a
 * RecaptchaTokenUnavailableException with custom keys to Crashlytics. A failure is marked in the
 * set before the callback runs. If the callback throws, the mark is removed so that a later equal
 * failure tries the report again. Duplicates are detected through RecaptchaFailure's equals and
 * hashCode.
 */
package com.ralverex.popchillapp.utils

import com.google.android.recaptcha.RecaptchaException
import java.util.concurrent.ConcurrentHashMap
import unnamed.AppLogger
import unnamed.RecaptchaState
import com.google.firebase.crashlytics.FirebaseCrashlytics

class RecaptchaFailureReporter(
    private val onFailure: (RecaptchaFailure) -> Unit = Companion::recordToCrashlytics,
) : RecaptchaState {

    // Each distinct failure is reported once; it is forgotten again when its report throws.
    private val reportedFailures = ConcurrentHashMap.newKeySet<RecaptchaFailure>()

    override fun onFailure(failure: RecaptchaFailure) {
        // add marks and checks in one atomic step, so when two threads report an equal failure at
        // once, only one of them reaches the callback.
        if (!reportedFailures.add(failure)) return
        try {
            onFailure.invoke(failure)
        } catch (reportFailure: Throwable) {
            reportedFailures.remove(failure)
            AppLogger.log(
                "reCAPTCHA failure report failed: %s",
                reportFailure::class.java.simpleName,
            )
        }
    }

    companion object {
        /**
         * Shared reporter that RecaptchaTokenProvider uses for every failure it reports.
         */
        val instance = RecaptchaFailureReporter()

        /**
         * A RecaptchaException yields its error code's name; any other throwable yields its simple
         * class name, such as "IOException".
         */
        fun nameOf(t: Throwable): String =
            (t as? RecaptchaException)?.errorCode?.name ?: t::class.java.simpleName

        private fun recordToCrashlytics(failure: RecaptchaFailure) {
            val failureKind = failure.kind
            val failureDetail = failure.detail
            AppLogger.log(
                "reCAPTCHA token unavailable: %s %s",
                failureKind,
                failureDetail.orEmpty(),
            )
            val crashlytics = FirebaseCrashlytics.getInstance()
            // The detail is appended in parentheses only when it is non-null.
            val exception = RecaptchaTokenUnavailableException(
                "reCAPTCHA token unavailable: $failureKind" +
                    failureDetail?.let { " ($it)" }.orEmpty()
            )
            val customKeys = hashMapOf(
                "recaptcha_failure_kind" to failureKind.name,
                "recaptcha_failure_detail" to failureDetail.orEmpty(),
            )
            // An exception thrown here reaches onFailure's catch, which un-marks the failure.
            customKeys.forEach { (key, value) -> crashlytics.setCustomKey(key, value) }
            // The custom keys are set first so that they are attached to this recorded exception.
            crashlytics.recordException(exception)
        }
    }
}
