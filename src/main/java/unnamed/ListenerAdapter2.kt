/*
 * Passes each item given to b straight to the wrapped h7d.
 */
package unnamed

class ListenerAdapter2(val list: h7d) : irh.b() {

    override fun b(item: f5k) {
        list.invoke(item)
    }

}
