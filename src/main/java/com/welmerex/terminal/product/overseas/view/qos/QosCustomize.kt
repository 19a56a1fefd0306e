/*
 * Lets the user create or edit one QoS classification entry: a name, a priority level and at most
 * two remote IP or remote port rules. initData reads the entry and the list of all entries from
 * JSON intent extras, keeps only the IP and port rules in ipPortTypes, fills the views bound in
 * initView, and routes clicks and name edits to QosCustomizeResultConsumer with codes 4 to 7.
 * Saving sends id, mode, name, priority and ipPortTypes through QosViewModel and hands success and
 * error to the same consumer with codes 2 and 3 on the main thread.
 */
package com.welmerex.terminal.product.overseas.view.qos

import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.eltetor.app.core.base.BaseApplication
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.welmerex.terminal.product.lib.business.QosClassificationInfo
import com.welmerex.terminal.product.lib.business.QosClassificationInfoType
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper.QosClassificationType
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper.QosEdit
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper.QosPriority
import com.welmerex.terminal.product.overseas.viewmodel.QosViewModel
import com.welmerex.terminal.widget.widget.ClearEditText
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.dialog.RxUtils
import app.firmware.Utf8ByteLengthFilter
import overseas.qos.ui.QosClassificationClickListener
import overseas.qos.ui.QosCustomizeResultConsumer
import overseas.qos.ui.QosCustomizeTypeBean
import overseas.qos.ui.QosCustomizeTypeSectionBean
import java.util.concurrent.TimeUnit

class QosCustomize : QosBase() {

    companion object {
        const val initialValue = 0
    }

    lateinit var saveButton: TextView
    lateinit var nameEditText: ClearEditText
    lateinit var nameTipView: TextView
    lateinit var priorityLayout: View
    lateinit var priorityTypeView: TextView
    lateinit var classificationTypeRecycler: RecyclerView
    lateinit var addTypeView: View
    lateinit var deleteView: View

    lateinit var qosViewModel: QosViewModel
    lateinit var classificationTypeAdapter: QosCustomizeClassificationInfoTypeAdapter
    lateinit var loadingDialog: LoadingDialog

    /**
     * 当前操作类型
     */
    var editType: QosEdit = QosEdit.ADD

    /**
     * 点击进来的 item 信息
     */
    var classificationInfo: QosClassificationInfo = QosClassificationInfo()

    /**
     * 所有的流分类信息
     */
    var allClassificationInfos = arrayListOf<QosClassificationInfo>()

    /**
     * 展示到流分类列表的数据集合
     */
    val ipPortTypes = arrayListOf<QosClassificationInfoType>()

    override fun getLayoutId(): Int {
        return R.layout.overseas_qos_customize_activity
    }

    override fun initView() {
        super.initView()

        saveButton = findViewById(R.id.title_bar_right_view)
        nameEditText = findViewById(R.id.qos_customize_service_name)
        nameTipView = findViewById(R.id.qos_customize_service_name_tips)
        priorityLayout = findViewById(R.id.qos_customize_priority_layout)
        priorityTypeView = findViewById(R.id.qos_customize_qos_priority_right_type)
        classificationTypeRecycler = findViewById(R.id.overseas_qos_customize_service)
        addTypeView = findViewById(R.id.qos_customize_add_type)
        deleteView = findViewById(R.id.qos_customize_delete)

        // setFilters replaces any filters from the layout, so this byte-length filter with limit
        // 16 is the only one on the name field.
        nameEditText.setFilters(arrayOf(Utf8ByteLengthFilter(16)))
    }

    override fun initData() {
        // 初始化 ViewModel
        qosViewModel = QosViewModel()

        val content = intent.getStringExtra("CLASSIFICATION_TYPE")
        val all = intent.getStringExtra("CLASSIFICATION_ALL")
        if (all != null) {
            // When the extra is missing the list stays empty, so isNameDuplicate finds no match.
            allClassificationInfos = Gson().fromJson(all, Array<QosClassificationInfo>::class.java).toCollection(ArrayList())
        }

        // 1. ui 初始化
        if (content == null) {
            // 新建
            editType = QosEdit.ADD
            // A new entry starts at HIGH, the same fallback used by updatePriorityView and by the
            // save path.
            classificationInfo.priorityLevel = QosPriority.HIGH.value
            deleteView.visibility = View.GONE

            setTitle(getString(R.string.overseas_qos_customize_title2))
        } else {
            // 编辑
            editType = QosEdit.EDIT
            // In edit mode the whole entry, including its id, is replaced by the decoded JSON;
            // that id later keeps the entry from matching itself in isNameDuplicate.
            classificationInfo = Gson().fromJson(content, QosClassificationInfo::class.java)
            deleteView.visibility = View.VISIBLE

            setTitle(getString(R.string.overseas_qos_customize_title1))
        }

        // 2. 启动逻辑初始化
        // 筛选出仅 IP/端口配置的流分类信息
        classificationInfo.typeList!!.forEach {
            // typeList must be non-null here or the !! throws. Rules of any other type are dropped
            // and are not sent when saving, since only ipPortTypes is passed to the view model.
            when (it.type) {
                QosClassificationType.REMOTE_IP.value, QosClassificationType.REMOTE_PORT.value ->
                    ipPortTypes.add(it)
            }
        }
        nameEditText.setText(classificationInfo.name)
        // Places the cursor after the last character of the loaded name.
        nameEditText.setSelection(nameEditText.text.toString().length)
        updatePriorityView(classificationInfo)
        setupClassificationList(ipPortTypes)
        updateAddTypeVisibility(ipPortTypes)
        updateNameTip(nameEditText.text.toString())
        // Passing false gives the save text the 30-alpha white colour at start.
        updateSaveButtonColor(false)

        // 点击添加配置
        disposables.add(
            addTypeView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(QosCustomizeResultConsumer(this, 4))
        )

        // 选择优先级
        disposables.add(
            priorityLayout.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(QosCustomizeResultConsumer(this, 5))
        )

        // 删除
        disposables.add(
            deleteView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(QosCustomizeResultConsumer(this, 6))
        )

        // 监听名称输入
        disposables.add(
            nameEditText.textChanges()
                .skipInitialValue()
                .subscribe(QosCustomizeResultConsumer(this, 7))
        )
    }

    override fun onTitleBarRightViewClick(view: View) {
        super.onTitleBarRightViewClick(view)
        // 没有配置 流分类信息，不能点击保存；
        if (ipPortTypes.isEmpty()) {
            com.bumptech.glide.CommonUtils.showFailToast(getString(R.string.overseas_qos_customize_save_tip))
            return
        }

        var id = ""
        var addOrEdit = ""
        when (editType) {
            QosEdit.ADD -> {
                addOrEdit = QosEdit.ADD.value
                id = classificationInfo.id ?: ""
            }

            QosEdit.EDIT -> {
                addOrEdit = QosEdit.EDIT.value
                id = classificationInfo.id ?: ""
            }

            else -> {}
        }
        val name = nameEditText.text.toString()
        // 端口级别
        val priorityLevel = classificationInfo.priorityLevel ?: QosPriority.HIGH.value

        // 显示加载弹窗
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_saving))

        // The save request uses only the rules left in ipPortTypes, which is never empty here
        // because of the check above.
        disposables.add(
            qosViewModel.setQosClassificationInfo(id, addOrEdit, name, priorityLevel, ipPortTypes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QosCustomizeResultConsumer(this, 2), QosCustomizeResultConsumer(this, 3))
        )
    }

    /**
     * The duplicate message overrides the empty-name message. For example, an empty name shows the
     * first tip, while a name that another entry already uses shows the second tip; both appear in
     * the accent colour. Only a non-empty, unique name hides the tip.
     */
    fun updateNameTip(name: String) {
        val hasName = name.isNotEmpty()
        var tip = if (hasName) "" else getString(R.string.overseas_qos_customize_name_tip)
        val isNameExist = isNameDuplicate(name)
        if (isNameExist) {
            tip = getString(R.string.overseas_qos_customize_name_tip2)
        }
        val tipColor = com.bumptech.glide.CommonUtils.getApp().resources.getColor(R.color.app_txt_color_FF_FF4700)
        val normalColor = com.bumptech.glide.CommonUtils.getApp().resources.getColor(R.color.app_txt_color_FF_FFFFFF)
        nameTipView.text = tip

        if (hasName && !isNameExist) {
            nameTipView.setTextColor(normalColor)
            // INVISIBLE rather than GONE keeps the tip's space in the layout, so the form does not
            // shift as the user types.
            nameTipView.visibility = View.INVISIBLE
        } else {
            nameTipView.setTextColor(tipColor)
            nameTipView.visibility = View.VISIBLE
        }
    }

    /**
     * 判断名字是否和已经存在的流分类策略名称重复
     */
    fun isNameDuplicate(name: String?): Boolean {
        val it = allClassificationInfos.iterator()
        var tmp: QosClassificationInfo?
        while (it.hasNext()) {
            tmp = it.next()
            // An entry counts as a duplicate only when its name matches and its id differs. For
            // example, while editing "Game" with id "3", a stored "Game" with id "3" is itself and
            // is skipped, but a stored "Game" with id "5" returns true.
            if (name == tmp.name && classificationInfo.id != tmp.id) {
                return true
            }
        }
        return false
    }

    fun updatePriorityView(info: QosClassificationInfo) {
        // A priority value that matches no QosPriority entry falls back to HIGH.
        val qosPriority = QosPriority.values().firstOrNull { it.value == info.priorityLevel }
            ?: QosPriority.HIGH
        priorityTypeView.text = com.bumptech.glide.CommonUtils.getString(
            com.bumptech.glide.CommonUtils.currentFragmentActivity(),
            R.string.overseas_qos_priority,
            qosPriority.desc ?: ""
        )
    }

    /**
     * 更新流分类列表
     *
     * @param rules
     *          所有的 ip 端口规则列表
     */
    fun setupClassificationList(rules: ArrayList<QosClassificationInfoType>) {
        // 1. 初始化相关配置
        classificationTypeRecycler.layoutManager = LinearLayoutManager(this)
        // Each call builds a new adapter and sets the listeners again, so the list can be rebuilt
        // from scratch after rules change.
        classificationTypeAdapter = QosCustomizeClassificationInfoTypeAdapter(arrayListOf())
        classificationTypeAdapter.addChildClickViewIds(
            R.id.overseas_qos_customize_classification_type_item_content,
            R.id.overseas_qos_customize_classification_type_item_delete
        )
        classificationTypeRecycler.adapter = classificationTypeAdapter

        // 2. 设置数据
        val data = arrayListOf<MultiItemEntity>()
        // The header shows the rule count against the limit of two; for example, one rule gives
        // "1/2".
        val remoteIpAndPortsText = "${com.bumptech.glide.CommonUtils.getString(
            com.bumptech.glide.CommonUtils.currentFragmentActivity(),
            R.string.overseas_words_placeholder2,
            "${rules.size}/2"
        )}"
        // The section header is always the first row, and the rule rows follow in the same order
        // as in rules.
        data.add(
            QosCustomizeTypeSectionBean().apply {
                name = "${getString(R.string.overseas_qos_customize_service_configuration)}${remoteIpAndPortsText}"
            }
        )
        rules.forEach {
            data.add(
                QosCustomizeTypeBean().apply {
                    this.info = it
                }
            )
        }
        classificationTypeAdapter.replaceData(data)

        // 3. 设置列表 adapter 事件
        classificationTypeAdapter.setOnItemClickListener(QosClassificationClickListener(this@QosCustomize))
        // The same listener class handles both row taps and taps on the content or delete views
        // registered above.
        classificationTypeAdapter.setOnItemChildClickListener(QosClassificationClickListener(this@QosCustomize))
        // Turning off splitting stops two rows from taking touches at the same time.
        classificationTypeRecycler.isMotionEventSplittingEnabled = false
    }

    /**
     * 更新保存按钮颜色
     */
    fun updateSaveButtonColor(init: Boolean) {
        // true picks the plain white colour and false picks the 30-alpha white colour.
        if (init) {
            saveButton.setTextColor(
                (BaseApplication.currentActivity as FragmentActivity).resources.getColor(R.color.app_txt_color_FF_FFFFFF)
            )
        } else {
            saveButton.setTextColor(
                (BaseApplication.currentActivity as FragmentActivity).resources.getColor(R.color.app_txt_color_30_FFFFFF)
            )
        }
    }

    /**
     * 更新添加类型的显示状态， 最多2条
     */
    fun updateAddTypeVisibility(rules: ArrayList<QosClassificationInfoType>) {
        // Caps the rules at two: with 0 or 1 rule the add view is shown, and with 2 it is removed.
        if (rules.size < 2) {
            addTypeView.visibility = View.VISIBLE
        } else {
            addTypeView.visibility = View.GONE
        }
    }
}
