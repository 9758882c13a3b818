/*
 * An IllegalStateException subtype that carries only a message and no cause.
 */
package com.ralverex.popchillapp.data.repositories

class EmptyApiDataException(message: String) : IllegalStateException(message)
