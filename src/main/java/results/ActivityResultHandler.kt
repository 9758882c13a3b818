package results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralverex.popchillapp.ui.home.NewHomeFragment

/** An activity that the home started and that ends with OK reloads the home's tabs. */
class ActivityResultHandler(private val fragment: NewHomeFragment, kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.homeViewModel.refreshFlag.value += 1
        }
    }
}
