/*
 * Maps an integer action code to a zero-argument function that returns Unit, a new X509 trust
 * manager factory, or a key manager built from BKS stores bundled in the app assets. Code 4 also
 * initializes the TrustManagerFactory held lazily in target.
 */
package app.product.action

import com.welmerex.terminal.base.provider.ProviderManager
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.TrustManagerFactory

class ActionLambda(private val action: Int, private val target: Any? = null) : (()->Any) {
    /**
     * The item is not kept, so target stays null.
     */
    constructor(item: SupportViewModel, action: Int) : this(action)

    companion object {
        val emptyAction = ActionLambda(0)
        val trustManagerAction = ActionLambda(1)
    }
    override fun invoke(): Any {
        return when (action){
            0 -> { Unit }
            1 ->  {
                // The factory is returned uninitialized, so the caller must call init before using
                // it.
                TrustManagerFactory.getInstance("X509")
            }
            2 -> {
                ProviderManager.getUserProvider().jumpToFeedback()
                Unit
            }
            4 -> {
                // Client key store for the key manager, trust store for the socket client's trust manager factory (target)
                val keyManager = KeyManagerFactory.getInstance("X509")
                val ks = KeyStore.getInstance("BKS")
                val trust = KeyStore.getInstance("BKS")
                val certStream = com.bumptech.glide.CommonUtils.currentFragmentActivity().assets.open("ssl/client_key.bks")
                // use closes each asset stream even if load throws.
                certStream.use { ks.load(it, "KEYSTORE_PASSWORD".toCharArray()) }
                val trustStream = com.bumptech.glide.CommonUtils.currentFragmentActivity().assets.open("ssl/truststore.bks")
                trustStream.use { trust.load(it, "KEYSTORE_PASSWORD".toCharArray()) }
                // The client keys go to the key manager, and the trust store goes to target's
                // factory, which must be a Lazy yielding a TrustManagerFactory or the casts throw.
                keyManager.init(ks, "KEYSTORE_PASSWORD".toCharArray())
                ((target as Lazy<*>).value as TrustManagerFactory).init(trust)
                keyManager
            }
            else -> {
                // Any other code, such as 3, jumps to feedback just as code 2 does.
                ProviderManager.getUserProvider().jumpToFeedback()
                Unit
            }
        }
    }
}
