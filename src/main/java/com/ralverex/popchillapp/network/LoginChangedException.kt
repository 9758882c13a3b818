/*
 * An IOException that carries only the given message.
 */
package com.ralverex.popchillapp.network

import java.io.IOException

class LoginChangedException(
    message: String
): IOException(message)
