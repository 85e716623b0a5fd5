/*
 * Holds activity products and filters them down to the ones usable right now. A product passes
 * only if its status is exactly 1, the current clock falls inside its start–end window, and the
 * app's version meets its minimum version.
 */
package live.stream.audio.voice.chat.cuddle.data.firebase

import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder
import live.stream.audio.voice.chat.cuddle.util.AppUtil

class ActivitiesProductList : ArrayList<ActivitiesProduct>() {
    // Enabled products whose time window contains now and whose minimum version this app meets
    fun getCurrActiveProduct(): List<ActivitiesProduct> {
        val curr: Long = System.currentTimeMillis()

        val activeList: ArrayList<ActivitiesProduct> = ArrayList()
        for (product in this) {
            // Both time bounds are inclusive: with start 100 and end 200, now equal to 200 still
            // passes. The `!!` throws if ApplicationHolder has no context.
            if (product.status == 1 && product.startTime <= curr && product.endTime >= curr
                && AppUtil.isVersionSupported(ApplicationHolder.getAppContext()!!, product.minVer)){
                activeList.add(product)
            }
        }

        return activeList
    }
}
