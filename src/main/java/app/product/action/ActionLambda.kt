package app.product.action

import com.welmerex.terminal.base.provider.ProviderManager
import javax.net.ssl.TrustManagerFactory

class ActionLambda(private val action: Int) : (()->Any) {
    constructor(item: SupportViewModel, action: Int) : this(action)

    companion object {
        val emptyAction = ActionLambda(0)
        val trustManagerAction = ActionLambda(1)
    }
    override fun invoke(): Any {
        return when (action){
            0 -> { Unit }
            1 ->  {
                TrustManagerFactory.getInstance("X509")
            }
            2 -> {
                ProviderManager.getUserProvider().jumpToFeedback()
                Unit
            }
            else -> {
                ProviderManager.getUserProvider().jumpToFeedback()
                Unit
            }
        }
    }
}
