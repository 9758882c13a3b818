/*
 * Function object that, when invoked, calls b2k.b with its stored arguments, the composer and
 * nr.a(changed or 1). The flags argument is ignored.
 */
package unnamed

class ContentLambda(val owner: e2k, val holder: boc, val content: (f2k, b84) -> t0c, val changed: Int) : cda(2), (rx3, Int) -> Unit {
    override fun invoke(composer: rx3, flags: Int) {
        val changedFlags = nr.a(changed or 1)
        b2k.b(owner, holder, content, composer, changedFlags)
    }
}
