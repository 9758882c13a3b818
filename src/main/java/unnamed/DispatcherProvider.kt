package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The user preferences store that a logout empties, under the name the session manager takes it
 * by: [main] is its preferences DataStore.
 */
class DispatcherProvider(val main: DataStore<Preferences>)
