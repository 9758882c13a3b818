/*
 * Builds recaptcha token requesters for a site key. createDataSource always builds a new
 * TokenRepository through createRepository and wraps it according to the type. createRepository
 * wires one WebViewHolder into both the recaptcha source and the challenge fetcher, so the two
 * share it.
 */
package unnamed

import android.app.Application

/**
 * Class used to create the [TokenRepository] on demand.
 */
class RepositoryFactory2(
    val application: Application,
    val database: Database,
    val preferences: Preferences,
    initialDisabledSites: DisabledSiteSet,
    val userApi: SessionInfo,
    val clock: AlphaUtils,
    val cache: TokenResolver,
    val orderApi: WorkSpecRepository,
    val localDataSource: RequestRepository,
    val remoteDataSource: RemoteDataSource,
    val syncApi: DeviceEnvironment,
    val settingsStore: SettingsStore,
    val logger: Logger,
) {

    fun createDataSource(
        siteKey: String,
        dataSourceType: DataSourceType,
    ): RecaptchaTokenRequester {
         // DEFAULT wraps the repository in StreamSourceFactory, and every other type wraps it in
         // RetryPolicy with the logger.
         return if (dataSourceType == DataSourceType.DEFAULT) {
             val recaptchaTokenRequester = createRepository(siteKey)
             StreamSourceFactory(recaptchaTokenRequester)
         } else {
             val recaptchaTokenRequester = createRepository(siteKey)
             RetryPolicy(logger, recaptchaTokenRequester)
         }
    }

    fun createRepository(siteKey: String): TokenRepository {
        // Each call creates a new BoundedCache and WebViewHolder, so repositories from separate
        // calls share neither.
        val children = BoundedCache(3)

        val webViewHolder =
            WebViewHolder(
                siteKey,
                logger,
                settingsStore,
                children,
                application
            )
        val robotDetect = ChallengeFetcher(webViewHolder, logger, application)

        // The recaptcha source gets the sync API, local data source, database and web view holder.
        // The network source gets the order API, remote data source and challenge fetcher.
        val repository =
            TokenRepository(
                RecaptchaTokenSource(
                    syncApi,
                    localDataSource,
                    database,
                    webViewHolder
                ),
                NetworkTokenSource(
                    orderApi,
                    remoteDataSource,
                    robotDetect
                ),
                preferences
            )
        return repository
    }
}
