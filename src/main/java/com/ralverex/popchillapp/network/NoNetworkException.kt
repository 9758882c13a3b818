/*
 * An IOException that carries only a message and no cause.
 */
package com.ralverex.popchillapp.network

import java.io.IOException

class NoNetworkException(message: String) : IOException(message)
