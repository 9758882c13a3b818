package com.ralverex.popchillapp.network

import java.io.IOException

/**
 * 網路連線異常，[message]描述原因。
 */
class NetworkException(
    message: String,
    cause: Throwable
) : IOException(message, cause)
