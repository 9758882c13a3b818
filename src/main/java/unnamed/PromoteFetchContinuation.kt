/*
 * Fetches the "closet" promotion on the IO dispatcher. It then publishes the first item to
 * promoteLiveData, or null when the list is empty, and passes failures to handleError.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyProfileViewModel.loadPromote() {
    when (
        val res = withContext(Dispatchers.IO) {
            accountRepository.getPromote(position = "closet")
        }
    ){
        is ResponseData.Success->{
            // Clearing the value on an empty list stops an earlier promotion from staying visible.
            if(res.data.isEmpty()){
                promoteLiveData.value = null
            }else{
                promoteLiveData.value=res.data[0]
            }
        }
        is ResponseData.Failure-> handleError(res.error)
    }
}
