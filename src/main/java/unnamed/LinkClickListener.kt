package unnamed

import android.content.Context
import android.content.Intent
import android.view.View

/** A click that starts [intent] (a link's page) from [context]. */
class LinkClickListener(private val context: Context, private val intent: Intent) : View.OnClickListener {
    override fun onClick(v: View) {
        context.startActivity(intent)
    }
}
