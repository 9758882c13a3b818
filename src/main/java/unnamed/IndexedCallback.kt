/*
 * Packs two unrelated callbacks into one function object, chosen by index. Index 0 reports a
 * SendbirdException to an ErrorCallback. Any other index resolves the PromptRequests for a
 * MemberSelector through a HomeStore.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class IndexedCallback(private val target: Any?, private val index: Int) : Function1<Any, Any> {

    override fun invoke(arg: Any): Any {
        // The target's type and the argument's type must match the index, or the casts below throw
        // ClassCastException.
        return when (index) {
            0 -> {
                val errCallback = arg as ErrorCallback
                val sendbirdException = this.target as SendbirdException
                errCallback.onError(sendbirdException, false)
                // Returns Unit explicitly so that both branches fit the Any return type.
                Unit
            }

            else -> {
                val member = arg as MemberSelector
                val homeStore = this.target as HomeStore
                val parent = homeStore.parent
                val collection: Collection<*>
                // A store with a parent reuses the parent's cached memberLookup and does not call
                // complete itself.
                if (parent != null) {
                    // Delegate to the parent store's cached lookup
                    @Suppress("UNCHECKED_CAST")
                    collection = (parent.memberLookup as CachingStorage.CachedFunction<MemberSelector, *>).invoke(member) as Collection<*>
                } else {
                    // Without a parent, the store fetches members from a fresh indexProvider
                    // result, keeps only visible requests and passes them to complete. It then
                    // returns that same list.
                    val requests = ArrayList<PromptRequest>()
                    for (promptData in homeStore.indexProvider.invoke().findMembers(member)) {
                        val request = homeStore.toRequest(promptData)
                        if (homeStore.isVisible(request)) {
                            requests.add(request)
                        }
                    }
                    homeStore.complete(member, requests)
                    collection = requests
                }
                collection
            }
        }
    }
}
