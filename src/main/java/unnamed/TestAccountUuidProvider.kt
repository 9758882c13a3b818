package unnamed

import java.util.UUID

/** Gives each stored test account its own id. */
class TestAccountUuidProvider {
    fun newId(): String = UUID.randomUUID().toString()
}
