/*
 * Called with a Koin module, it adds a singleton definition whose factory builds the Room database
 * when first requested, attaching the database's own Callback.
 */
package unnamed

import androidx.room.Room
import com.ralverex.popchillapp.database.RalveRexDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * Declares the app's Room database, one instance for the app.
 */
class PrimaryModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<RalveRexDatabase> {
            // androidContext() works only if Koin was started with an Android context.
            Room.databaseBuilder(androidContext(), RalveRexDatabase::class.java, "ralverex.db")
                .addCallback(RalveRexDatabase.Callback())
                .build()
        }
    }
}
