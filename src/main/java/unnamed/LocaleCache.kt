/*
 * Keeps a converted copy of the platform's default locale list and rebuilds it only when
 * LocaleList.getDefault returns a different instance from the last call. Every read and write of
 * the cached pair happens under the lock, so each holder is stored together with the list it was
 * built from.
 */
package unnamed

import android.os.LocaleList

class LocaleCache {
    val lock: Any
    var lastLocales: Any? = null
    var cachedLocaleList: Collection<*>? = null

    constructor(list: List<*>, deleteParamEntries: DeleteParamEntries, emptyList: EmptyList, deleteParamEntries2: DeleteParamEntries) {
        this.lastLocales = list
        this.cachedLocaleList = deleteParamEntries
        this.lock = emptyList
    }

    constructor() {
        // No holder is cached yet, so the first getLocales call always builds one.
        this.lock = LockObject()
    }

    fun getLocales(): LocaleListHolder {
        val nativeLocales: LocaleList = LocaleList.getDefault()
        val localeListHolder: LocaleListHolder
        synchronized(this.lock) {
            // The null check covers the unbuilt state, and the comparison uses identity rather
            // than equals.
            val currentLocaleList = this.cachedLocaleList as LocaleListHolder?
            // Rebuilds the cached list only when the platform list instance changed.
            if (currentLocaleList != null && nativeLocales === this.lastLocales) {
                localeListHolder = currentLocaleList
            } else {
                // Entries are copied by index into LocaleItem objects, keeping the platform order.
                // An empty list gives an empty holder.
                val size: Int = nativeLocales.size()
                val arrayList: ArrayList<LocaleItem> = ArrayList(size)
                for (i in 0 until size) {
                    arrayList.add(LocaleItem(nativeLocales.get(i)))
                }
                val newLocaleListHolder = LocaleListHolder(arrayList)
                this.lastLocales = nativeLocales
                this.cachedLocaleList = newLocaleListHolder
                localeListHolder = newLocaleListHolder
            }
        }
        return localeListHolder
    }
}
