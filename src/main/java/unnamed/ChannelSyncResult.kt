/*
 * Bundles a list of URL strings with a token and a hasNext flag into one value.
 */
package unnamed

import java.util.ArrayList

data class ChannelSyncResult(val urlList: ArrayList<String>,
                             val token: String,
                             val hasNext: Boolean)
