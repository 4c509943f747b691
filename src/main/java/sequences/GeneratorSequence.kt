/*
 * Lazy sequence whose first item comes from source and each later item from applying transform to
 * the previous one; it ends at the first null. Every iterator() call starts over from source.
 */
package sequences

import java.util.NoSuchElementException

public class GeneratorSequence<T : Any>(private val source : () ->T?, private val transform : (T) -> T?)
    : Sequence<T> {

    public override fun iterator() : Iterator<T> = object : Iterator<T> {
        var nextItem : T? = null
        var state : Int = -2 // -2 = first item not computed, -1 = next item not computed, 0 = done, 1 = item ready

        private fun calcNext() {
            // For example, source gives 1 and transform adds one but returns null after 3, so the
            // sequence yields 1, 2, 3.
            nextItem = if(state==-2) source() else transform(nextItem!!)
            state = if(nextItem==null) 0 else 1
        }

        override fun next() : T {
            if(state<0) { calcNext() }
            if(state==0) { throw NoSuchElementException() }
            val result : T = nextItem as T
            state = -1
            return result
        }

        override fun hasNext() : Boolean {
            if(state<0) { calcNext() }
            return state==1
        }
    }
}
