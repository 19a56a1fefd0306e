package app.protocol

import com.bumptech.glide.c
import kotlin.collections.y

class UserProtocolAction(val type: Int): () -> Unit {

    override fun invoke() {
        when(this.type){
            0->y.D(c.g())
            1->y.E(c.g())
            2->y.D(c.g())
            else->y.E(c.g())
        }
    }

    companion object{
        @JvmField
        val PROTOCOL_PAGE = UserProtocolAction(0)
        @JvmField
        val PRIVACY_PAGE = UserProtocolAction(1)
        @JvmField
        val AGREEMENT_PAGE = UserProtocolAction(2)
        @JvmField
        val SETTINGS_PAGE = UserProtocolAction(3)
    }

}
