/*
 * Activity screen for QoS settings that fetches the QoS info on every resume and then renders it.
 * Each resume shows a loading dialog and subscribes to the view model's QoS info stream,
 * delivering results on the main thread to QosResultConsumer handlers. The public update methods
 * redraw parts of the screen from a QosInfo: the customized-service add entry is checked against a
 * six-entry cap, and the classification list is rebuilt with a count header. These methods rely on
 * the views bound in initView and the view model created in initData.
 */
package com.welmerex.terminal.product.overseas.view.qos

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.QosInfo
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.QosViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.SwitchView
import overseas.qos.ui.QosClassificationBeanViewBean
import overseas.qos.ui.QosClassificationSectionViewBean
import overseas.qos.ui.QosItemClickListener
import overseas.qos.ui.QosResultConsumer

class Qos : QosBase() {
    lateinit var mQosSwitch: SwitchView
    lateinit var mAppInfoTitle: View
    lateinit var mViewCustomizedText: TextView
    lateinit var mViewCustomizeIv: ImageView

    lateinit var mAppInfoRecycler: RecyclerView
    lateinit var mClassificationInfoRecycler: RecyclerView

    val tag = "Qos"

    lateinit var mAppInfoAdapter: QosAppInfoRecyclerAdapter
    lateinit var mClassificationInfoAdapter: QosClassificationInfoAdapter

    /**
     * Upper limit on customized classification entries; it decides whether the add entry is
     * enabled and is the denominator of the "n/6" header text.
     */
    val maxCount = 6
    lateinit var mQosViewModel: QosViewModel
    var qosInfo: QosInfo? = null
    /**
     * Reassigned on every resume with a newly shown loading dialog.
     */
    lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId(): Int {
        return R.layout.overseas_qos_activity
    }

    override fun initData() {
        mQosViewModel = QosViewModel()
    }

    override fun initView() {
        super.initView()
        mQosSwitch = findViewById(R.id.overseas_qos_enable_switch)
        mAppInfoTitle = findViewById(R.id.overseas_qos_general_service_title)

        mViewCustomizedText = findViewById(R.id.overseas_qos_customize_service_start)
        mViewCustomizeIv = findViewById(R.id.overseas_qos_customize_service_start_icon)

        mAppInfoRecycler = findViewById(R.id.overseas_qos_app_info)
        mClassificationInfoRecycler = findViewById(R.id.overseas_qos_classification_info)
    }

    override fun onResume() {
        super.onResume()
        // A new loading dialog and a new subscription are created on each resume, so coming back
        // to the screen fetches the QoS info again.
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))
        // observeOn makes both callbacks run on the main thread, where view updates are allowed;
        // per RxJava subscribe, the first consumer gets emitted values and the second gets errors.
        val qosInfoDispose = mQosViewModel.getQosInfoObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(QosResultConsumer(this, 1), QosResultConsumer(this, 2))
        // Added to the inherited disposables container so the subscription is released along with
        // it.
        qosInfoDispose.addTo(disposables)
    }

    /**
     * A null info or null list counts as 0 entries, which leaves the entry enabled. With 5
     * entries, 5 < 6, so the tip is clickable and colored and the icon hidden; with 6 or more, the
     * icon shows, the text turns white and stops taking clicks.
     */
    fun updateCustomizeState(qosInfo: QosInfo?) {
        val currCount = qosInfo?.classificationInfoList?.size ?: 0
        val color = resources.getColor(R.color.app_txt_color_FF_FF4700)
        if (currCount < maxCount) {
            val enabledTip = getString(R.string.overseas_qos_customized_service_add_tip)
            mViewCustomizeIv.visibility = View.GONE
            mViewCustomizedText.isClickable = true
            mViewCustomizedText.setTextColor(color)
            mViewCustomizedText.text = enabledTip
        } else {
            val disableDesc = getString(R.string.overseas_qos_customized_service_add_tip2)
            mViewCustomizeIv.visibility = View.VISIBLE
            mViewCustomizedText.isClickable = false
            mViewCustomizedText.setTextColor(Color.WHITE)
            mViewCustomizedText.text = disableDesc
        }
    }

    /**
     * INVISIBLE is used rather than GONE, so hidden views keep their layout space; the QoS switch
     * is not touched.
     */
    fun setContentVisible(visible: Boolean) {
        val visibility = if (visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        mViewCustomizedText.visibility = visibility
        mAppInfoTitle.visibility = visibility
        mAppInfoRecycler.visibility = visibility
        mClassificationInfoRecycler.visibility = visibility
    }

    /**
     * Every call replaces the layout manager and the adapter, dropping the previous adapter and
     * its listeners. It then fills the list with one section header followed by one row per
     * classification entry, in list order.
     */
    fun showClassificationInfo(qosInfo: QosInfo?) {
        mClassificationInfoRecycler.layoutManager = LinearLayoutManager(this)
        mClassificationInfoAdapter = QosClassificationInfoAdapter(arrayListOf())
        // Taps on a row's content view and on its delete view go to the child click listener set
        // below.
        mClassificationInfoAdapter.addChildClickViewIds(R.id.overseas_qos_classification_item_content, R.id.overseas_qos_classification_item_delete)
        mClassificationInfoRecycler.adapter = mClassificationInfoAdapter
        val dataset = ArrayList<MultiItemEntity>()
        // The header is the title plus the count formatted through a placeholder string: 2 entries
        // give "2/6", and a null info or list gives "0/6".
        val addTitle = getString(R.string.overseas_qos_customized_service_title) + CommonUtils.getString(CommonUtils.currentFragmentActivity(), R.string.overseas_words_placeholder2, "${qosInfo?.classificationInfoList?.size ?: 0}/$maxCount")
        val itemTitle = QosClassificationSectionViewBean()
        itemTitle.name = addTitle
        dataset.add(itemTitle)
        qosInfo?.classificationInfoList?.forEach { itemData ->
            val item = QosClassificationBeanViewBean()
            item.qosClassificationInfo = itemData
            dataset.add(item)
        }
        mClassificationInfoAdapter.replaceData(dataset)
        // The same listener type handles both whole-row clicks and the child clicks registered
        // above.
        mClassificationInfoAdapter.setOnItemClickListener(QosItemClickListener(this))
        mClassificationInfoAdapter.setOnItemChildClickListener(QosItemClickListener(this))
        // Turning off motion event splitting stops a multi-touch gesture from being delivered to
        // two rows at once, so two items cannot be tapped together.
        mClassificationInfoRecycler.setMotionEventSplittingEnabled(false)
    }

}
