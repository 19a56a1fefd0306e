/*
 * Shows a feedback form where the user types a description, attaches images, picks a problem type
 * and, depending on that type, a device and a frequency, then submits it through
 * FeedbackViewModel. initView binds every view and wires clicks and text changes to listener
 * objects that each receive this activity plus an integer code. initData then paints the default
 * selection and the hotline text. The chosen type, device and frequency live in three mutable
 * fields, and refreshSelectionState turns them into selected states and container visibility.
 * submitFeedback maps those fields to request values and delivers the outcome back on the main
 * thread.
 */
package com.welmerex.terminal.user.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch3.TouchHandler
import app.event.ContentLayoutHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.FeedbackImageBean
import com.welmerex.terminal.user.model.TopicDevice
import com.welmerex.terminal.user.model.TopicFrequency
import com.welmerex.terminal.user.model.TopicType
import com.welmerex.terminal.user.viewmodel.FeedbackViewModel
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import java.util.concurrent.TimeUnit

class FeedbackTopicActivity : BaseWelmeRexActivity() {

    companion object {
        const val defaultIndex = 0

        /**
         * Opens FeedbackTopicActivity; the result is true when it finished with RESULT_OK.
         */
        val selectorContract = object : ActivityResultContract<Unit, Boolean?>() {

            // The input is Unit, so the intent only names this activity and carries no extras.
            override fun createIntent(context: Context, input: Unit): Intent {
                return Intent(context, FeedbackTopicActivity::class.java)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean? {
                // Every result code other than RESULT_OK, including RESULT_CANCELED, maps to
                // false. The returned intent is ignored, so null is never produced despite the
                // nullable type.
                return (resultCode == Activity.RESULT_OK)
            }
        }
    }

    /**
     * Registering in a property initializer runs during construction, which is before the activity
     * reaches STARTED, as the Activity Result API requires. The result is handed to an
     * ImageAdapterListener bound to this activity.
     */
    val imageSelectorLauncher =
        registerForActivityResult(ImageSelectorActivity.contract, ImageAdapterListener(this))

    lateinit var descriptionView: EditText
    lateinit var wordCountView: TextView
    lateinit var deviceTypeView: TextView
    lateinit var appTypeView: TextView
    lateinit var otherTypeView: TextView
    lateinit var deviceContainer: ViewGroup
    lateinit var deviceSr1041hView: TextView
    lateinit var deviceSr120cView: TextView
    lateinit var deviceXr2142tView: TextView
    lateinit var deviceSr3101faPlusView: TextView
    lateinit var deviceU1500View: TextView
    lateinit var deviceUr1View: TextView
    lateinit var deviceLg6121fView: TextView
    lateinit var deviceLg6851fView: TextView
    lateinit var deviceLg6121dView: TextView
    lateinit var deviceLg6121hView: TextView
    lateinit var deviceSr4201saView: TextView
    lateinit var frequencyContainer: ViewGroup
    lateinit var littleView: TextView
    lateinit var dayOnceView: TextView
    lateinit var dayMultipleView: TextView
    lateinit var alwaysView: TextView
    lateinit var contactView: EditText
    lateinit var commitView: Button
    lateinit var hotlineView: TextView

    lateinit var imageAdapter: FeedbackImageAdapter
    val maxImageCount = 3
    /**
     * These three fields hold the current selection and start as device type, SR1041H and LITTLE.
     * After changing any of them, refreshSelectionState must run before the views match.
     */
    var topicType: TopicType = TopicType.DEVICE
    var topicDevice: TopicDevice = TopicDevice.SR1041H
    var topicFrequency: TopicFrequency = TopicFrequency.LITTLE

    val feedbackViewModel: FeedbackViewModel by viewModels()
    val imageToolViewModel: ImageToolViewModel by viewModels()

    var loadingDialog: LoadingDialog? = null

    /**
     * HotlineSupplier is called only on the first read and the value is cached after that; lazy's
     * default mode synchronizes that first computation.
     */
    val hotlineNumber: String by lazy(HotlineSupplier)

    override fun getLayoutId(): Int {
        return R.layout.user_feedback_topic_activity
    }

    override fun initData() {
        // This reads lateinit views, so it must run after initView has assigned them; otherwise
        // UninitializedPropertyAccessException is thrown.
        refreshSelectionState()
        hotlineView.text = hotlineNumber
    }

    override fun initView() {
        super.initView()

        ContentLayoutHelper(this)

        descriptionView = findViewById(R.id.et_question_description)
        wordCountView = findViewById(R.id.tv_question_word_count)
        deviceTypeView = findViewById(R.id.tv_question_type_device)
        appTypeView = findViewById(R.id.tv_question_type_app)
        otherTypeView = findViewById(R.id.tv_question_type_other)
        deviceContainer = findViewById(R.id.ll_question_device)
        deviceSr1041hView = findViewById(R.id.tv_question_device_sr1041h)
        deviceSr120cView = findViewById(R.id.tv_question_device_sr120c)
        deviceXr2142tView = findViewById(R.id.tv_question_device_xr2142t)
        deviceSr3101faPlusView = findViewById(R.id.tv_question_device_sr3101fa_plus)
        deviceU1500View = findViewById(R.id.tv_question_device_u1500)
        deviceUr1View = findViewById(R.id.tv_question_device_ur1)
        deviceLg6121fView = findViewById(R.id.tv_question_device_lg6121f)
        deviceLg6851fView = findViewById(R.id.tv_question_device_lg6851f)
        deviceLg6121dView = findViewById(R.id.tv_question_device_lg6121d)
        deviceLg6121hView = findViewById(R.id.tv_question_device_lg6121h)
        deviceSr4201saView = findViewById(R.id.tv_question_device_sr4201sa)
        frequencyContainer = findViewById(R.id.ll_question_frequency)
        littleView = findViewById(R.id.tv_question_frequency_little)
        dayOnceView = findViewById(R.id.tv_question_frequency_day_once)
        dayMultipleView = findViewById(R.id.tv_question_frequency_day_multiple)
        alwaysView = findViewById(R.id.tv_question_frequency_always)
        contactView = findViewById(R.id.et_contact)
        commitView = findViewById(R.id.btn_commit)
        hotlineView = findViewById(R.id.tv_hotline)

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_question_image)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // The adapter starts with exactly one item, built with true. An ArrayList is passed so the
        // adapter is given a mutable list.
        val defaultItem = arrayListOf(FeedbackImageBean(true))
        imageAdapter = FeedbackImageAdapter(imageToolViewModel, defaultItem)
        recyclerView.adapter = imageAdapter

        // textChanges emits the current text as soon as it is subscribed, so the consumer tagged
        // 18 sees the initial contents as well as every later edit.
        descriptionView.textChanges().subscribe(
            FeedbackTopicConsumer(
                this,
                18
            )
        )?.let { disposables.add(it) }

        descriptionView.setOnTouchListener(TouchHandler(this, 1))
        // Item clicks and child clicks each get their own ImageAdapterListener instance, separate
        // from the one given to the image selector launcher.
        imageAdapter.setOnItemClickListener(ImageAdapterListener(this))
        imageAdapter.setOnItemChildClickListener(ImageAdapterListener(this))

        // throttleFirst lets the first click in each 500 ms window through and drops the rest. For
        // example, taps at 0, 200 and 600 ms yield two events, at 0 and 600. Each button gets its
        // own error consumer, and every integer code passed to FeedbackTopicConsumer in this
        // method is distinct.
        deviceTypeView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    7
                ),
                IgnoreErrorConsumer.onDeviceTypeClickError
            )
            ?.let { disposables.add(it) }
        appTypeView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    14
                ),
                IgnoreErrorConsumer.onAppTypeClickError
            )
            ?.let { disposables.add(it) }
        otherTypeView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    15
                ),
                IgnoreErrorConsumer.onOtherTypeClickError
            )
            ?.let { disposables.add(it) }

        // The device buttons use codes 16 and 17, then 2 to 6 and 8 to 11; 7 is already used by
        // the device type button.
        deviceSr1041hView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    16
                ),
                IgnoreErrorConsumer.onSr1041hClickError
            )
            ?.let { disposables.add(it) }
        deviceSr120cView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    17
                ),
                IgnoreErrorConsumer.onSr120cClickError
            )
            ?.let { disposables.add(it) }
        deviceXr2142tView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    2
                ),
                IgnoreErrorConsumer.onXr2142tClickError
            )
            ?.let { disposables.add(it) }
        deviceSr3101faPlusView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    3
                ),
                IgnoreErrorConsumer.onSr3101faPlusClickError
            )
            ?.let { disposables.add(it) }
        deviceU1500View.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    4
                ),
                IgnoreErrorConsumer.onU1500ClickError
            )
            ?.let { disposables.add(it) }
        deviceUr1View.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    5
                ),
                IgnoreErrorConsumer.onUr1ClickError
            )
            ?.let { disposables.add(it) }
        deviceLg6121fView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    6
                ),
                IgnoreErrorConsumer.onLg6121fClickError
            )
            ?.let { disposables.add(it) }
        deviceLg6851fView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    8
                ),
                IgnoreErrorConsumer.onLg6851fClickError
            )
            ?.let { disposables.add(it) }
        deviceLg6121dView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    9
                ),
                IgnoreErrorConsumer.onLg6121dClickError
            )
            ?.let { disposables.add(it) }
        deviceLg6121hView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    10
                ),
                IgnoreErrorConsumer.onLg6121hClickError
            )
            ?.let { disposables.add(it) }
        deviceSr4201saView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(
                    this,
                    11
                ),
                IgnoreErrorConsumer.onSr4201saClickError
            )
            ?.let { disposables.add(it) }

        // Frequency buttons use plain click listeners with no throttling. Indexes 0 to 3 go to the
        // views that refreshSelectionState ties to LITTLE, ONCE, MULTIPLE and ALWAYS.
        littleView.setOnClickListener(FrequencyClickListener(this, 0))
        dayOnceView.setOnClickListener(FrequencyClickListener(this, 1))
        dayMultipleView.setOnClickListener(FrequencyClickListener(this, 2))
        alwaysView.setOnClickListener(FrequencyClickListener(this, 3))

        // Commit and hotline clicks get the same 500 ms throttle and use codes 12 and 13.
        commitView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(this, 12),
                IgnoreErrorConsumer.onCommitClickError
            )
            ?.let { disposables.add(it) }

        hotlineView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                FeedbackTopicConsumer(this, 13),
                IgnoreErrorConsumer.onHotlineClickError
            )
            ?.let { disposables.add(it) }
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // The base handling runs first, then the record screen is started with no result expected.
        startActivity(Intent(this, FeedbackRecordActivity::class.java))
    }

    /**
     * 提交资料
     */
    fun submitFeedback(detail: String, imageList: ArrayList<String>) {
        // Any type other than DEVICE or APP falls through to OTHER's value, so the request carries
        // one of three type values.
        val topic = when (topicType) {
            TopicType.DEVICE -> TopicType.DEVICE.topicType
            TopicType.APP -> TopicType.APP.topicType
            else -> TopicType.OTHER.topicType
        }
        // Any frequency constant beyond the four listed sends an empty string. The frequency is
        // sent for every type, including OTHER, where its selector is hidden.
        val frequency = when (topicFrequency) {
            TopicFrequency.LITTLE -> TopicFrequency.LITTLE.topicFrequency
            TopicFrequency.ONCE -> TopicFrequency.ONCE.topicFrequency
            TopicFrequency.MULTIPLE -> TopicFrequency.MULTIPLE.topicFrequency
            TopicFrequency.ALWAYS -> TopicFrequency.ALWAYS.topicFrequency
            else -> ""
        }
        // The device name is sent only for DEVICE. For example, choosing APP while topicDevice
        // still holds SR120C sends "", because the device row is hidden for APP.
        val device = (if (topicType == TopicType.DEVICE) {
            topicDevice.problemName
        } else {
            ""
        })
        // A null Editable becomes "" rather than the text "null".
        val contact = contactView.text?.toString().orEmpty()

        // observeOn moves delivery to the main thread so both consumers can touch views. The first
        // consumer, code 0, receives success and the second, code 1, receives the error, so a
        // failure reaches a handler instead of going unhandled.
        feedbackViewModel.addFeedbackTopic(detail, imageList, topic, device, frequency, contact)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FeedbackTopicConsumer(this, 0),
                FeedbackTopicConsumer(this, 1)
            )
            .let { disposables.add(it) }
    }

    fun refreshSelectionState() {
        // All three are cleared first so that at most one is selected after the when; a type
        // matching no branch leaves none selected.
        deviceTypeView.isSelected = false
        appTypeView.isSelected = false
        otherTypeView.isSelected = false
        when (topicType) {
            TopicType.DEVICE -> deviceTypeView.isSelected = true
            TopicType.APP -> appTypeView.isSelected = true
            TopicType.OTHER -> otherTypeView.isSelected = true
            else -> {}
        }

        // The if branch both resets the device buttons and yields VISIBLE. When the row is GONE,
        // the device buttons keep whatever selected state they last had.
        deviceContainer.visibility = if (topicType == TopicType.DEVICE) {

            deviceSr1041hView.isSelected = false
            deviceSr120cView.isSelected = false
            deviceXr2142tView.isSelected = false
            deviceSr3101faPlusView.isSelected = false
            deviceU1500View.isSelected = false
            deviceUr1View.isSelected = false
            deviceLg6121fView.isSelected = false
            deviceLg6851fView.isSelected = false
            deviceLg6121dView.isSelected = false
            deviceLg6121hView.isSelected = false
            deviceSr4201saView.isSelected = false

            // topicDevice is kept while another type is chosen, so switching back to DEVICE
            // highlights the previously picked device again.
            when (topicDevice) {
                TopicDevice.SR1041H -> deviceSr1041hView.isSelected = true
                TopicDevice.SR120C -> deviceSr120cView.isSelected = true
                TopicDevice.XR2142T -> deviceXr2142tView.isSelected = true
                TopicDevice.SR3101FA_PLUS -> deviceSr3101faPlusView.isSelected = true
                TopicDevice.U1500 -> deviceU1500View.isSelected = true
                TopicDevice.UR1 -> deviceUr1View.isSelected = true
                TopicDevice.LG6121F -> deviceLg6121fView.isSelected = true
                TopicDevice.LG6851F -> deviceLg6851fView.isSelected = true
                TopicDevice.LG6121D -> deviceLg6121dView.isSelected = true
                TopicDevice.LG6121H -> deviceLg6121hView.isSelected = true
                TopicDevice.SR4201SA -> deviceSr4201saView.isSelected = true
                else -> {}
            }

            View.VISIBLE
        } else {
            View.GONE
        }

        // The frequency row is shown for DEVICE and APP and hidden for OTHER. For example, APP
        // gives a GONE device row and a VISIBLE frequency row, with its buttons re-marked from
        // topicFrequency.
        frequencyContainer.visibility =
            if (topicType == TopicType.DEVICE || topicType == TopicType.APP) {
                littleView.isSelected = false
                dayOnceView.isSelected = false
                dayMultipleView.isSelected = false
                alwaysView.isSelected = false

                when (topicFrequency) {
                    TopicFrequency.LITTLE -> littleView.isSelected = true
                    TopicFrequency.ONCE -> dayOnceView.isSelected = true
                    TopicFrequency.MULTIPLE -> dayMultipleView.isSelected = true
                    TopicFrequency.ALWAYS -> alwaysView.isSelected = true
                    else -> {}
                }

                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
