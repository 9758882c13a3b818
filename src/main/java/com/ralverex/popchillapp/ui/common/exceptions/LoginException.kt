/*
 * Exception type of its own that carries no message or cause.
 */
package com.ralverex.popchillapp.ui.common.exceptions

class LoginException: Exception()
