/*
 * Returns the session unchanged when its token matches the given one; otherwise it throws.
 */
package unnamed

import com.google.android.recaptcha.internal.zzhe

internal suspend fun CoroutineScope2.tokenValidationCoroutine(
	session: TokenSession,
	token: String
): TokenSession {
	if (session.token != token) throw zzhe(ConnectionState2.EMPTY, OpcodeConstant.VALUE_79, null, null)
	return session
}
