package unnamed

import com.ralverex.popchillapp.database.RalveRexDatabase

object DatabaseModule {
    @JvmField
    val primaryModule: DiModule = DiModule(0).also { PrimaryModuleDeclaration().invoke(it) }

    @JvmField
    val secondaryModule: DiModule = DiModule(0).also { SecondaryModuleDeclaration().invoke(it) }

    @JvmStatic
    fun getDatabase(scope: DependencyScope): RalveRexDatabase {
        // No qualifier is passed. The cast throws if the resolved object has another type.
        return scope.resolve(RalveRexDatabase::class, null) as RalveRexDatabase
    }
}
