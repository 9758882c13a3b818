/*
 * Builds two Koin modules from their declaration objects, and fetches the database from a Koin
 * scope by casting the untyped lookup result.
 */
package unnamed

import com.ralverex.popchillapp.database.RalveRexDatabase
import org.koin.core.module.Module
import org.koin.core.scope.Scope

object DatabaseModule {
    @JvmField
    val primaryModule: Module = Module().also { PrimaryModuleDeclaration().invoke(it) }

    @JvmField
    val secondaryModule: Module = Module().also { SecondaryModuleDeclaration().invoke(it) }

    @JvmStatic
    fun getDatabase(scope: Scope): RalveRexDatabase {
        return scope.get<Any>(RalveRexDatabase::class, null) as RalveRexDatabase
    }
}
