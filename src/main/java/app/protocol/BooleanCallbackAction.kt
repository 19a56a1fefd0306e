/*
 * Invokes the callback with true for type 0 or 2, otherwise with false.
 */
package app.protocol

class BooleanCallbackAction(val cb: (Boolean) -> Unit, val type: Int): () -> Unit {

    override fun invoke() {
        when(this.type){
            0-> cb(true)
            1-> cb(false)
            2-> cb(true)
            else-> cb(false)
        }
    }

}
