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
