/*
 * Creates a fresh SendbirdCommandRouter on each call, built from the manager's session context,
 * API client and dispatcher.
 */
package unnamed

class AuthSessionFactoryProvider(private val manager: EnrichmentManager) : () -> SendbirdCommandRouter {
    override fun invoke(): SendbirdCommandRouter {
        val sessionContext = manager.sessionContext
        val apiClient = manager.apiClient
        val dispatcher = manager.dispatcher
        // Holds one factory under a fixed id, sharing the same session context as the router.
        val factories = linkedMapOf("auth_command_factory_id" to AuthCommandFactory(sessionContext))
        return SendbirdCommandRouter(
            sessionContext,
            apiClient,
            dispatcher,
            factories,
            CommandHandlerAdapter(manager)
        )
    }
}
