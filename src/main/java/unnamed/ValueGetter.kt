/*
 * A stateless function object that returns a user's data value.
 */
package unnamed

internal object ValueGetter : (User2) -> Any? {

    override fun invoke(user: User2): Any? = user.data.value
}
