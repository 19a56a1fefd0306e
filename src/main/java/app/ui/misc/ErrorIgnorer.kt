/*
 * A single shared RxJava error consumer that silently drops every throwable passed to it.
 */
package app.ui.misc

import io.reactivex.rxjava3.functions.Consumer

object ErrorIgnorer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // ignore throwable
    }
}
