package unnamed

import com.ralverex.popchillapp.data.models.product.list.TypeInfo

/**
 * The explore user group's repository: the group's name through the explore service's type info,
 * its users page by page through the user API, and the viewer's account from the cache.
 */
class ProfileApi(
    private val exploreService: ExploreService,
    val userApi: UserApi,
    val api: AccountCache
) {
    /** The group's type info (its display name): code 0 with data succeeds, else the server's message. */
    suspend fun getGroupInfo(groupId: Long): ApiOutcome<TypeInfo> {
        val response = exploreService.getTypeInfo("groups", groupId)
        val info: TypeInfo? = response.data
        return if (response.code == 0 && info != null) ApiOutcome.Success(info)
        else ApiOutcome.Failure(ErrorType.MessageError, response.message)
    }
}
