/*
 * Holds one HTTP request together with an HTTP response.
 */
package unnamed

class CheckoutPair(
    val request: HttpRequest,

    val response: HttpResponse
)
