/*
 * A registry of ad items: a list that a shared instance would hold. Nothing in the app sets the
 * instance or fills the list.
 */
package app.ads

class AdRegistry {

    companion object{
        /**
         * Starts null and is never assigned inside this class.
         */
        var instance: AdRegistry? = null
    }

    var items: ArrayList<l6.b_2> = ArrayList()
}
