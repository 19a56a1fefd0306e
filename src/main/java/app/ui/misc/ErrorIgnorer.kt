package app.ui.misc

object ErrorIgnorer : P1.g_2<Throwable> {

    /**
     * Every throwable passed here is discarded without being logged or rethrown.
     */
    override fun accept(t: Throwable) {
        // ignore throwable
    }
}
