/*
 * Runs the suspend call that fetches a group's users and products as a resumable state machine. On
 * the first pass it calls the API, and if that call suspends, the next invokeSuspend resumes with
 * the response. The response and the group id then go to HomeRepository.handleGroupUsersProducts,
 * whose result is returned. Exceptions are turned into Outcome.Failure values, except
 * cancellation, which is rethrown.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

class GroupUsersProductsContinuation(
	@JvmField val repository: HomeRepository,
	@JvmField val groupId: String,
	completion: CoroutineContinuation<*>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

	lateinit var savedRepository: HomeRepository

	@JvmField
	var label: Int = 0

	override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
		@Suppress("UNCHECKED_CAST")
		return GroupUsersProductsContinuation(this.repository, this.groupId, completion) as CoroutineContinuation<Unit>
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		// Each invoke runs a new instance starting at label 0, so this object's own state is never
		// reused.
		return (create(p1, p2 as CoroutineContinuation<*>) as GroupUsersProductsContinuation).invokeSuspend(Unit)
	}

	override fun invokeSuspend(result: Any?): Any? {
		val suspended = SuspendMarker.COROUTINE_SUSPENDED
		val state = this.label
		val groupId = this.groupId

		// Only label 0 (start) and label 1 (resumed after the API call) exist.
		if (state != 0 && state != 1) {
			StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
			return null
		}
		if (state == 0) {
			ResultChecks.throwOnFailure(result)
		}

		try {
			val repository: HomeRepository
			val response: Any?
			if (state == 1) {
				repository = this.savedRepository
				ResultChecks.throwOnFailure(result)
				response = result
			} else {
				repository = this.repository
				val api = repository.api
				// The repository and the label are stored before the call, so a resume after
				// suspension finds them.
				this.savedRepository = repository
				this.label = 1
				val value = api.getGroupUsersProducts(groupId, this)
				if (value === suspended) {
					return suspended
				}
				response = value
			}
			return HomeRepository.handleGroupUsersProducts(repository, response as ApiResult, groupId)
		} catch (e: HttpException) {
			return HttpErrorMapper.toFailure(e)
		} catch (e: NoNetworkException) {
			return Outcome.Failure<Nothing>(ErrorType.Generic.NoConnection, null)
		} catch (e: NetworkException) {
			return Outcome.Failure<Nothing>(ErrorType.Generic.RequestFailed, null)
		} catch (e: IOException) {
			return Outcome.Failure<Nothing>(ErrorType.Generic.RequestFailed, e.message ?: "\u7db2\u7d61\u932f\u8aa4")
		} catch (e: CancellationException) {
			// Caught ahead of Exception so that cancellation propagates instead of becoming a
			// failure result.
			throw e
		} catch (e: Exception) {
			AppLog.tree.d(com.appsflyer.internal.m1.a("getGroupUsersProducts Error: ", e))
			return Outcome.Failure<Nothing>(ErrorType.Generic.RequestFailed, null)
		}
	}
}
