/*
 * Callback that receives a GroupChannel and updates it from params and request. Null hasBot or
 * hasAiBot values leave the channel's flags unchanged. When request's user id matches the current
 * user's id, the channel is reset and written through dataSource.j(); otherwise it is reloaded
 * with CacheMode.MEMORY_AND_DB.
 */
package unnamed

class ContentLoadAction(
  val params: ContentParams,
  val request: User2,
  val dataSource: ChannelManager,
  val cacheKey: BaseChannel,
) : LambdaBase(1), Function1<Any?, Any?> {
  override fun invoke(o: Any?): Any? {
    val channel = o as GroupChannel
    if (channel.C) {
      val count = params.memberCountUpdate()
      // A null count skips the update, so updatedAt is applied only together with a count.
      if (count != null) channel.X(count, params.updatedAt)
    } else {
      channel.T(request)
    }

    val z = params.hasBot
    if (z != null) channel.i0 = z
    val b = params.hasAiBot
    if (b != null) channel.h0 = b
    return if (dataSource.a_4.currentUser()?.data?.userId == request.data.userId) {
      channel.Y(MemberState.NONE)
      channel.O = 0L
      dataSource.j().k(cacheKey.l(), channel.F)
    } else {
      dataSource.o(cacheKey, CacheMode.MEMORY_AND_DB)
    }
  }
}
