/*
 * Implements xd0 so that only b() acts, by calling owner.i(); every other callback ignores its
 * call.
 */
package unnamed

class OwnerCallbacks(val owner: eo2) : xd0 {
    override fun a(value: Long) {
    }

    override fun b() {
        owner.i()
    }

    override fun c(message: String) {
    }

    override fun d() {
    }

    override fun e() {
    }

    override fun f(result: String) {
    }
}
