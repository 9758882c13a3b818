/*
 * Drives WalletRepository, resolved from the Koin container, against BackendServer.shared. It
 * first reads the normal wallet answer, then repeats the call after setting HTTP error codes under
 * getWalletInfo in the server's failures map. The second code replaces the first under the same
 * key.
 */
package com.ralverex.popchillapp.ui.wallet

import backend.BackendServer
import com.ralverex.popchillapp.ui.MainScreenDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.ApiOutcome
import unnamed.ErrorType
import unnamed.WalletRepository

/** The wallet repository's answers: code 0 gives the data, an HTTP error its kind (401 without a message, others "HTTP <code>"). */
@RunWith(RobolectricTestRunner::class)
class WalletRepositoryTest {
    private val server = BackendServer.shared

    @Test
    fun httpErrorsBecomeFailuresOfTheirKind() = runBlocking {
        MainScreenDriver.mainScreenAs(4)
        val repository = GlobalContext.get().get<WalletRepository>()
        // The success case comes first, so the failures below are known to come from the codes set
        // on the server and not from a broken setup.
        assertEquals(1200, (repository.fetchRegions() as ApiOutcome.Success).data.balance)
        server.failures["getWalletInfo"] = 500
        // A 500 becomes NetworkError, and its message is "HTTP " followed by the code.
        assertEquals(ApiOutcome.Failure(ErrorType.NetworkError, "HTTP 500"), repository.fetchRegions())
        server.failures["getWalletInfo"] = 401
        // A 401 is singled out as Unauthorized and carries a null message instead of the code
        // text.
        assertEquals(ApiOutcome.Failure(ErrorType.Unauthorized, null), repository.fetchRegions())
    }
}
