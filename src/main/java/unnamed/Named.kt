/*
 * A Declaration that also exposes a name as a MemberSelector.
 */
package unnamed

interface Named : Declaration {
    val name: MemberSelector
}
