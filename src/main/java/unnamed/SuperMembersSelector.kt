/*
 * Function object that selects the super members of a scope using the stored filter.
 */
package unnamed

class SuperMembersSelector(val filter: MemberSelector) : (MemberScope) -> Any? {
    override fun invoke(scope: MemberScope): Any? {
        return scope.selectMembers(filter, SuperMemberMode.WHEN_GET_SUPER_MEMBERS)
    }

}
