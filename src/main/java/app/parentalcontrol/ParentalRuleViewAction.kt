/*
 * Implements a no-argument action whose kind, fixed at construction, decides both what target must
 * be and what invoke does. Some kinds close screens, toggle edit modes, request reboots or delete
 * a QoS classification. Kinds 1, 3, 4 and 5 build a rule list adapter, subscribe its throttled
 * child clicks to a consumer and return the adapter. Kind 6 loads key stores and initialises the
 * SSL key and trust factories. The adapter subscriptions go into the target screen's disposables.
 */
package app.parentalcontrol

import javax.net.ssl.TrustManagerFactory
import app.callbacks2.ItemChildClickObservable
import app.event.TaskExecutorHolder
import app.product.action.SocketRouterClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import overseas.qos.ui.QosCustomizeResultConsumer
import app.router.detail.RebootResultHandler
import app.router.detail.RouterRebootResultHandler
import app.router.detail.SubGponResultHandler
import app.dialog.RxUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeNodeProvider
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDeviceItemBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleFinishEVent
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleRefreshEVent
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDeviceActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDeviceFilterAdapter
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationAdapter
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRulePreviewActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRulePreviewAdapter
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleUrlFilterActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleUrlFilterAdapter
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2
import com.welmerex.terminal.product.overseas.R as OverseasR
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper.QosEdit
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper.QosPriority
import com.welmerex.terminal.product.overseas.view.detail.DetailSubGpon
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV1
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV3
import com.welmerex.terminal.product.overseas.view.dmz.DMZ
import com.welmerex.terminal.product.overseas.view.dmz.DMZEdit
import com.welmerex.terminal.product.overseas.view.portmapping.PortMapping
import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit
import com.welmerex.terminal.product.overseas.view.qos.QosCustomize
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory

/**
 * target must have the type that kind expects; a mismatch fails with ClassCastException at the
 * cast in that branch.
 */
class ParentalRuleViewAction(private val target: Any, private val kind: Int) : () -> Any {

    /**
     * Returns Unit for plain actions, a configured adapter for kinds 1, 3, 4 and 5, the
     * initialised KeyManagerFactory for kind 6, and target itself for any unlisted kind.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                with(target as ParentalControlsRuleActivity) {
                    // Both events are posted through the shared executor before finish() closes
                    // the rule screen.
                    val eventBus = TaskExecutorHolder.executor
                    eventBus.post(ParentalControlsRuleFinishEVent())
                    eventBus.post(ParentalControlsRuleRefreshEVent())
                    finish()
                }
                Unit
            }
            1 -> {
                val msg = mutableListOf<ParentalControlsRuleDeviceItemBean>()
                val item = ParentalControlsRuleDeviceFilterAdapter(R.layout.cross_parental_controls_v2_rule_device_recycler_item, msg)
                with(target as ParentalControlsRuleDeviceActivity) {
                    // throttleFirst passes a click and drops the others for the next 500 ms: taps
                    // at 0, 200 and 600 ms give events at 0 and 600 only.
                    val disposable = ItemChildClickObservable(item, 1).throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(DeviceSelectionConsumer(item, this), ThrowableConsumer.errorHandler7)
                    // The subscription is held in the activity's disposables, so it is disposed
                    // together with that container.
                    disposables.add(disposable)
                }
                item
            }
            // Kind 2 treats target as a no-argument function, runs it and discards its result.
            2 -> {
                (target as () -> Any).invoke()
                Unit
            }
            3 -> {
                val ruleDuration = mutableListOf<com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationItemBean>()
                val item = ParentalControlsRuleDurationAdapter(R.layout.cross_parental_controls_rule_duration_recycler_item, ruleDuration).apply {
                    // The delete view in the swipe menu is registered as a child click view, so
                    // its taps reach the child-click stream.
                    addChildClickViewIds(R.id.fl_recycler_item_swipe_menu_delete)
                }
                with(target as ParentalControlsRuleDurationActivity) {
                    // item clicks
                    val itemClicks = ItemChildClickObservable(item, 1).throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(DurationActionConsumer(item, this, 1), ThrowableConsumer.errorHandler10)
                    disposables.add(itemClicks)
                    // swipe menu delete clicks
                    val childClicks = ItemChildClickObservable(item, 0).throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(DurationActionConsumer(item, this, 0), ThrowableConsumer.errorHandler9)
                    disposables.add(childClicks)
                }
                item
            }
            4 -> {
                val dataList = mutableListOf<BaseNode>()
                val item = ParentalControlsRulePreviewAdapter(dataList).apply {
                    addNodeProvider(DeviceNodeProvider())
                    addNodeProvider(DurationNodeProvider())
                    addNodeProvider(UrlFilterNodeProvider())
                    // The preview adapter gets node providers for devices, durations and URL
                    // filters, plus one full-span provider.
                    addFullSpanNodeProvider(MultiTypeNodeProvider(8))
                }
                with(target as ParentalControlsRulePreviewActivity) {
                    val disposable = ItemChildClickObservable(item, 1).throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(PreviewEventHandler(item, this), ThrowableConsumer.errorHandler15)
                    disposables.add(disposable)
                }
                item
            }
            5 -> {
                val msg = mutableListOf<com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleUrlFilterItemBean>()
                val item = ParentalControlsRuleUrlFilterAdapter(R.layout.cross_parental_controls_rule_url_filter_recycler_item, msg)
                with(target as ParentalControlsRuleUrlFilterActivity) {
                    val disposable = ItemChildClickObservable(item, 1).throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(ParentalControlsUrlFilterConsumer(item, this), ThrowableConsumer.errorHandler16)
                    disposables.add(disposable)
                }
                item
            }
            6 -> {
                // Client key store for the key manager, trust store for the client's trust manager factory
                val trustManager = KeyManagerFactory.getInstance("X509")
                // Both stores use the BKS format: the client key store feeds the KeyManagerFactory
                // held in trustManager, and the trust store feeds the router client's trust
                // manager factory.
                val ks = KeyStore.getInstance("BKS")
                val trust = KeyStore.getInstance("BKS")
                val certStream = com.bumptech.glide.CommonUtils.currentFragmentActivity().assets.open("ssl/client_key.bks")

                val pwd1 = "KEYSTORE_PASSWORD".toCharArray()
                // use closes each asset stream after loading, even when load throws.
                certStream.use { ks.load(it, pwd1) }
                val trustStream = com.bumptech.glide.CommonUtils.currentFragmentActivity().assets.open("ssl/truststore.bks")
                val pwd2 = "KEYSTORE_PASSWORD".toCharArray()
                trustStream.use { trust.load(it, pwd2) }
                val pwd3 = "KEYSTORE_PASSWORD".toCharArray()
                // The key manager factory is initialised only after the key store has been loaded,
                // because init reads the keys from that store.
                trustManager.init(ks, pwd3)
                ((target as SocketRouterClient).trustManagerFactory.value as TrustManagerFactory).init(trust)
                trustManager
            }
            7 -> {
                with(target as DetailSubGpon) {
                    // Kinds 7, 8 and 9 all request a product reboot through the screen's view
                    // model and differ only in the result handler bound to each detail screen.
                    viewModel.setProductReboot(disposables, SubGponResultHandler(this))
                }
                Unit
            }
            8 -> {
                with(target as RouterDetailActivityV1) {
                    viewModel.setProductReboot(
                        disposables, RebootResultHandler(this)
                    )
                }
                Unit
            }
            9 -> {
                with(target as RouterDetailActivityV3) {
                    viewModel.setProductReboot(
                        disposables, RouterRebootResultHandler(this)
                    )
                }
                Unit
            }
            10 -> {
                (target as DMZ).toggleEditMode()
                Unit
            }
            11 -> {
                (target as DMZEdit).finish()
                Unit
            }
            12 -> {
                // PortMapping's toggle is called on the companion with the screen as argument,
                // whereas DMZ's toggle is an instance call.
                PortMapping.toggleEditMode(target as PortMapping)
                Unit
            }
            13 -> {
                (target as PortMappingEdit).finish()
                Unit
            }
            14 -> {
                with(target as QosCustomize) {
                    // The delete request sends the screen's current name and IP/port types
                    // together with the DELETE edit code.
                    val edit = QosEdit.DELETE.value
                    // A missing id becomes an empty string and a missing priority falls back to
                    // HIGH, so the request never receives null.
                    val id = classificationInfo.id ?: ""
                    val name = nameEditText.text.toString()
                    val priorityLevel = classificationInfo.priorityLevel ?: QosPriority.HIGH.value
                    // The loading dialog is stored on the screen's loadingDialog field before the
                    // request starts.
                    loadingDialog = RxUtils.showLoading(
                        com.bumptech.glide.CommonUtils.getString(this, OverseasR.string.product_router_loading_deleting)
                    )
                    // Results are observed on the Android main thread; QosCustomizeResultConsumer
                    // kind 0 receives the success value and kind 1 receives the error.
                    val disposable = qosViewModel.setQosClassificationInfo(id, edit, name, priorityLevel, ipPortTypes)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            QosCustomizeResultConsumer(this, 0), QosCustomizeResultConsumer(this, 1)
                        )
                    disposables.add(disposable)
                }
                Unit
            }
            else -> target
        }
    }
}
