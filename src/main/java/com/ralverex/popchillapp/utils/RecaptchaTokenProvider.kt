/*
 * Supplies reCAPTCHA login tokens and turns every failure into a null result, reporting it through
 * RecaptchaFailureReporter.instance. initialize stores the application and preloads the client in
 * the background. loginToken then gets the client through getClient and executes the LOGIN action
 * inside fetchToken, which applies the timeout and sorts out the outcome. getClient caches the
 * client under a mutex, so a successful fetch is never repeated and a failed one is retried on the
 * next call. Cancellation is always rethrown, never reported.
 */
package com.ralverex.popchillapp.utils

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.ralverex.popchillapp.RalveRexApp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppLogger
import unnamed.RecaptchaState

/**
 * Provides reCAPTCHA tokens for authentication requests.
 * If no site key is configured or a token cannot be fetched, null is returned.
 */
object RecaptchaTokenProvider {

    private val mutex = Mutex()

    /**
     * Stays null until initialize runs; while it is null, loginToken reports NOT_INITIALIZED.
     */
    private var application: RalveRexApp? = null
    /**
     * Written only inside mutex.withLock, after a fetch succeeds.
     */
    private var client: RecaptchaClient? = null

    /**
     * Marks the case where getClient has already reported why it failed, so fetchToken only logs
     * it and does not report it again.
     */
    class ClientUnavailableException : IllegalStateException("reCAPTCHA client unavailable")

    fun initialize(app: RalveRexApp) {
        application = app

        /**
         * A fresh scope with its own Job ties the preload to no caller's lifecycle; the handler
         * only logs throwables that escape getClient.
         */
        CoroutineScope(Dispatchers.IO + Job() + backgroundErrorHandler).launch {
            // Preload.
            getClient(app)
        }
    }

    /**
     * Returns a reCAPTCHA login token, or null when none could be obtained.
     * Failures are reported and returned as null.
     */
    suspend fun loginToken(): String? {
        if (LOGIN_SITE_KEY.isBlank()) return null
        val app = application ?: run {
            RecaptchaFailureReporter.instance
                .onFailure(RecaptchaFailure(RecaptchaFailure.Kind.NOT_INITIALIZED))
            return null
        }

        return fetchToken(
            LOGIN_SITE_KEY,
            RecaptchaFailureReporter.instance
        ) {
            // getClient has already reported the null case as CLIENT_INIT_FAILED.
            val currentClient = getClient(app) ?: return@fetchToken Result.failure(ClientUnavailableException())

            // Execution failures arrive as Result.failure rather than as throws and are handled in
            // getOrElse below.
            return@fetchToken currentClient.execute(RecaptchaAction.LOGIN)
        }
    }

    private suspend fun fetchToken(
        siteKey: String,
        state: RecaptchaState,
        block: suspend () -> Result<String>,
    ): String? {
        if (siteKey.isBlank()) return null

        // Hard timeout for the whole token request.
        val tokenResult = try {
            // The timeout covers waiting for the mutex, the client fetch and execute together, and
            // yields null instead of throwing.
            withTimeoutOrNull(TOKEN_TIMEOUT_MS) {
                block()
            }
        } catch (cancellationException: CancellationException) {
            // Rethrown so the caller's coroutine cancels normally instead of being reported as
            // EXECUTE_FAILED.
            throw cancellationException
        } catch (t: Throwable) {
            reportFailure(state, RecaptchaFailure.Kind.EXECUTE_FAILED, t)
            return null
        }
        // block always returns a non-null Result, so null here can only mean that the timeout
        // expired.
        if (tokenResult == null) {
            AppLogger.log("reCAPTCHA token timeout")
            state.onFailure(RecaptchaFailure(RecaptchaFailure.Kind.TIMEOUT))
            return null
        }

        return tokenResult
            .getOrElse {
                if (it is ClientUnavailableException) {
                    AppLogger.log("reCAPTCHA token skipped: client unavailable")
                } else {
                    reportFailure(state, RecaptchaFailure.Kind.EXECUTE_FAILED, it)
                }
                return null
            }
            .takeIf(String::isNotBlank)
            ?: run {
                state.onFailure(RecaptchaFailure(RecaptchaFailure.Kind.BLANK_TOKEN))
                return null
            }
    }

    private suspend fun getClient(app: Application): RecaptchaClient? {
        // This should be locked because it might be heavy work to initialize recaptcha client and
        // because it's only done once, so concurrent callers should wait for it to finish.
        mutex.withLock {
            // Returning from inside withLock still releases the lock.
            client?.let { return it }
            val fetchedClient = runWithFailureReporting(
                RecaptchaFailureReporter.instance
            ) {
                Recaptcha.fetchClient(app, LOGIN_SITE_KEY)
            } ?: return null
            client = fetchedClient
            return fetchedClient
        }
    }

    private suspend fun runWithFailureReporting(
        state: RecaptchaState,
        block: suspend () -> RecaptchaClient,
    ): RecaptchaClient? {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            val failureName = RecaptchaFailureReporter.nameOf(t)
            AppLogger.log("reCAPTCHA fetchClient failed: %s", failureName)
            state.onFailure(
                RecaptchaFailure(
                    RecaptchaFailure.Kind.CLIENT_INIT_FAILED,
                    failureName
                )
            )
            return null
        }
    }

    private fun reportFailure(state: RecaptchaState, kind: RecaptchaFailure.Kind, t: Throwable) {
        val failureName = RecaptchaFailureReporter.nameOf(t)
        AppLogger.log(
            "reCAPTCHA token failed: %s %s",
            kind,
            failureName
        )
        state.onFailure(RecaptchaFailure(kind, failureName))
    }

    private val backgroundErrorHandler =
        CoroutineExceptionHandler { _, t ->
            AppLogger.log("reCAPTCHA background init failed: ${t::class.java.simpleName}")
        }

    private const val LOGIN_SITE_KEY = "RECAPTCHA_SITE_KEY_PLACEHOLDER"

    /**
     * Ten seconds for a whole loginToken fetch, including the first client fetch.
     */
    private const val TOKEN_TIMEOUT_MS = 10_000L
}
