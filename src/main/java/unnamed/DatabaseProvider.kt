package unnamed

import com.ralverex.popchillapp.database.RalveRexDatabase

/**
 * The app's Room database, the one instance that Koin holds.
 */
class DatabaseProvider : () -> RalveRexDatabase {
    override fun invoke(): RalveRexDatabase = AppDependencies.getKoin().get<RalveRexDatabase>()
}
