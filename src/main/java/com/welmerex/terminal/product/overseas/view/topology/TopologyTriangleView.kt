/*
 * Shows a router topology of a main router and up to two child routers. It colours each connecting
 * line by signal strength, or draws it faint when the two routers are not linked. The constructor
 * inflates the layout, looks up the views and subscribes throttled clicks on each router icon.
 * bindData must run before any link checks, because it sets the view model those checks query and
 * the entity that the click handlers read when they fire. A click that comes before bindData sends
 * empty MAC strings to the detail screen.
 */
package com.welmerex.terminal.product.overseas.view.topology

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.firmware.SpeedTextFormatter
import app.router.util.RouterDisplay
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.RouterMeshNetworkDetail
import com.welmerex.terminal.product.overseas.viewmodel.FiLinkViewModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.Serializable
import java.util.concurrent.TimeUnit

class TopologyTriangleView : RelativeLayout {
    val TAG = "TopologyTriangleView"

    /**
     * Collects all five click subscriptions so they can be disposed of together.
     */
    val disposables = CompositeDisposable()

    lateinit var mCxt: Context

    lateinit var mViewSpeedDownload: TextView
    lateinit var mViewSpeedUpload: TextView

    lateinit var mViewLayout1Child: View
    lateinit var mView1ChildRouterMain: TopologyRouterIcon
    lateinit var mView1ChildRouter2: TopologyRouterIcon
    lateinit var mView1ChildLine: LineTop2BottomView

    lateinit var mViewLayout2Children: View
    lateinit var mView2ChildrenRouterMain: TopologyRouterIcon
    lateinit var mView2ChildrenRouter2: TopologyRouterIcon
    lateinit var mView2ChildrenRouter3: TopologyRouterIcon
    lateinit var mView2ChildrenLineLeft: TopologyTriangleLeftLineView
    lateinit var mView2ChildrenLineRight: TopologyTriangleRightLineView
    lateinit var mView2ChildrenLineLeftToRight: LineLeft2RightView
    lateinit var mNameView: TextView

    /**
     * Read only when a click fires, not when the handler is subscribed, so each click uses
     * whatever entity bindData last stored. While it is null, every MAC resolves to "".
     */
    var topologyEntity: ProductTopologyEntity? = null

    /**
     * Assigned only at the start of bindData. Calling isChildOfOther or isConnectedToMainRouter
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var mFiLinkViewModel: FiLinkViewModel

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // The layout must be inflated into this view before the findViewById calls below can find
        // anything, and context must be non-null here.
        inflate(context!!, R.layout.overseas_topology_view_triangle, this)
        mCxt = context

        val internetIconView = findViewById<ImageView>(R.id.iv_router_internet_icon)
        mViewSpeedDownload = findViewById(R.id.tv_speed_download)
        mViewSpeedUpload = findViewById(R.id.tv_speed_upload)

        mViewLayout1Child = findViewById(R.id.layout_1_child)
        mView1ChildRouterMain = findViewById(R.id.layout_1_child_main)
        mView1ChildRouter2 = findViewById(R.id.layout_1_child_2)
        mView1ChildLine = findViewById(R.id.layout_1_child_line_top_to_bottom)

        mViewLayout2Children = findViewById(R.id.layout_2_children)
        mView2ChildrenRouterMain = findViewById(R.id.layout_2_children_main)
        mView2ChildrenRouter2 = findViewById(R.id.layout_2_children_2)
        mView2ChildrenRouter3 = findViewById(R.id.layout_2_children_3)
        mView2ChildrenLineLeft = findViewById(R.id.layout_2_children_line_left)
        mView2ChildrenLineRight = findViewById(R.id.layout_2_children_line_right)
        mView2ChildrenLineLeftToRight = findViewById(R.id.layout_2_children_lint_left_to_right)
        mNameView = findViewById(R.id.tv_wifi_ssid)

        // throttleFirst passes the first click and drops the others within the next 500 ms, so a
        // fast double tap opens one detail screen. For main-router icons the main MAC is sent as
        // both the main and the current router.
        mView1ChildRouterMain
            .clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                startRouterMeshNetworkDetail(this, getMainRouterMac(topologyEntity))
            }
            .addTo(disposables)

        mView1ChildRouter2
            .clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // getOrNull keeps a click safe when the bound entity has no child at index 0; the
                // MAC then falls back to "".
                startRouterMeshNetworkDetail(this, topologyEntity?.childs?.getOrNull(0)?.mac ?: "")
            }
            .addTo(disposables)

        mView2ChildrenRouterMain
            .clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                startRouterMeshNetworkDetail(this, getMainRouterMac(topologyEntity))
            }
            .addTo(disposables)

        mView2ChildrenRouter2
            .clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                startRouterMeshNetworkDetail(this, topologyEntity?.childs?.getOrNull(0)?.mac ?: "")
            }
            .addTo(disposables)

        mView2ChildrenRouter3
            .clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // The third icon in the two-child layout maps to the child at index 1.
                startRouterMeshNetworkDetail(this, topologyEntity?.childs?.getOrNull(1)?.mac ?: "")
            }
            .addTo(disposables)
    }

    /**
     * Semi-transparent white stroke used for any line whose two routers are not linked.
     */
    private fun getConnectionlessPaint(): Paint {
        return Paint().apply {
            style = Paint.Style.FILL
            strokeWidth = 5f
            color = Color.parseColor("#4DFFFFFF")
        }
    }


    /**
     * Always shows the cable icon; the data is never consulted for the main router's access type.
     */
    private fun setMainRouterAccessType(
        targetRouterView: TopologyRouterIcon
    ) {
        targetRouterView.setRightBottomImage(mCxt.getDrawable(R.drawable.overseas_topology_cable_icon))
    }

    /**
     * Asks the view model for the routers below otherChild and scans them for targetChild's MAC.
     * Returns false when that list is empty.
     */
    fun isChildOfOther(
        targetChild: ProductTopologyEntity.ChildRouter,
        otherChild: ProductTopologyEntity.ChildRouter,
        entityIn: ProductTopologyEntity
    ): Boolean {
        val targetSubRouter =
            mFiLinkViewModel.getSubRouterSubRoutersInTriangleTopo(otherChild, entityIn)
        for (router in targetSubRouter) {
            if (targetChild.mac == router.mac) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true only when targetChild's MAC is in the view model's list of routers under the
     * main router. The match is on MAC alone.
     */
    fun isConnectedToMainRouter(
        targetChild: ProductTopologyEntity.ChildRouter,
        entityIn: ProductTopologyEntity
    ): Boolean {
        val targetSubRouter =
            mFiLinkViewModel.getMainRouterSubRoutersInTriangleTopo(entityIn)
        for (router in targetSubRouter) {
            if (router.mac == targetChild.mac) {
                return true
            }
        }
        return false
    }

    fun bindData(fiLinkViewModel: FiLinkViewModel, overseasTopology: ProductTopologyEntity) {
        mFiLinkViewModel = fiLinkViewModel
        topologyEntity = overseasTopology

        // Built as the label, a newline, then the value and unit from SpeedTextFormatter, which
        // takes the main router's device type, its down speed and the device list.
        mViewSpeedDownload.text =
            CommonUtils.getString(R.string.product_router_fi_link_download) + "\n" + SpeedTextFormatter.getMaxDownloadText(
                overseasTopology.main.deviceType,
                overseasTopology.main.downSpeed,
                overseasTopology.devices
            ) + SpeedTextFormatter.getMaxDownloadUnit(
                overseasTopology.main.deviceType,
                overseasTopology.main.downSpeed,
                overseasTopology.devices
            )
        // The upload figure goes through the raw speed value and unit helpers with upSpeed and the
        // device type only, without the device list.
        mViewSpeedUpload.text =
            CommonUtils.getString(R.string.product_router_fi_link_upload) + "\n" + SpeedTextFormatter.formatSpeedValue(
                SpeedTextFormatter.getRawDownloadSpeed(
                    overseasTopology.main.deviceType,
                    overseasTopology.main.upSpeed
                )
            ) + SpeedTextFormatter.getRawDownloadUnit(
                overseasTopology.main.deviceType,
                overseasTopology.main.upSpeed
            )

        // Only sizes 0, 1 and 2 are handled. Any other count, for example 3, matches no branch, so
        // both layouts keep their previous visibility and contents and only the SSID text is
        // refreshed.
        when (overseasTopology.childs.size) {
            // Reuses the one-child layout and hides its line and second icon.
            0 -> { // show only main router
                mViewLayout1Child.visibility = VISIBLE
                mViewLayout2Children.visibility = GONE
                // main router view
                setupMainRouter(overseasTopology, mView1ChildRouterMain)
                setMainRouterAccessType(mView1ChildRouterMain)
                mView1ChildLine.visibility = GONE
                mView1ChildRouter2.visibility = GONE
            }

            1 -> { // show 1 child
                mViewLayout1Child.visibility = VISIBLE
                mViewLayout2Children.visibility = GONE
                // main router view
                setupMainRouter(overseasTopology, mView1ChildRouterMain)
                setMainRouterAccessType(mView1ChildRouterMain)
                // child
                mView1ChildLine.visibility = VISIBLE
                mView1ChildRouter2.visibility = VISIBLE
                setupChildRouter(overseasTopology.childs[0], mView1ChildRouter2)
                setupChildAccessIcon(overseasTopology.childs[0], mView1ChildRouter2)
                // The line takes the child's dBm colour only when the main router reports the
                // child below it; otherwise it is drawn faint. invalidate makes the new paint
                // show.
                if (isConnectedToMainRouter(overseasTopology.childs[0], overseasTopology)) {
                    mView1ChildLine.paint = getSignalPaint(overseasTopology.childs[0].dbm)
                    mView1ChildLine.invalidate()
                } else {
                    mView1ChildLine.paint = getConnectionlessPaint()
                    mView1ChildLine.invalidate()
                }
            }

            2 -> { // show 2 children
                mViewLayout1Child.visibility = GONE
                mViewLayout2Children.visibility = VISIBLE
                // main router view
                setupMainRouter(overseasTopology, mView2ChildrenRouterMain)
                // children
                setupChildRouter(overseasTopology.childs[0], mView2ChildrenRouter2)
                setupChildRouter(overseasTopology.childs[1], mView2ChildrenRouter3)
                // access type icon
                setupChildAccessIcon(overseasTopology.childs[0], mView2ChildrenRouter2)
                setupChildAccessIcon(overseasTopology.childs[1], mView2ChildrenRouter3)
                // The main router's access icon is set after the children; the order does not
                // matter because each call touches a different icon.
                setMainRouterAccessType(mView2ChildrenRouterMain)
                // line1
                val main2Child0 = isConnectedToMainRouter(overseasTopology.childs[0], overseasTopology)
                if (main2Child0) {
                    mView2ChildrenLineLeft.paint = getSignalPaint(overseasTopology.childs[0].dbm)
                    mView2ChildrenLineLeft.invalidate()
                } else {
                    mView2ChildrenLineLeft.paint = getConnectionlessPaint()
                    mView2ChildrenLineLeft.invalidate()
                }
                // line2
                val main2Child1 = isConnectedToMainRouter(overseasTopology.childs[1], overseasTopology)
                if (main2Child1) {
                    mView2ChildrenLineRight.paint = getSignalPaint(overseasTopology.childs[1].dbm)
                    mView2ChildrenLineRight.invalidate()
                } else {
                    mView2ChildrenLineRight.paint = getConnectionlessPaint()
                    mView2ChildrenLineRight.invalidate()
                }
                // line3
                val isChild0ChildOf1 =
                    isChildOfOther(
                        overseasTopology.childs[0],
                        overseasTopology.childs[1],
                        overseasTopology
                    )
                if (isChild0ChildOf1) {
                    mView2ChildrenLineLeftToRight.paint = getSignalPaint(overseasTopology.childs[0].dbm)
                    mView2ChildrenLineLeftToRight.invalidate()
                } else {
                    val isChild1ChildOf0 =
                        isChildOfOther(
                            overseasTopology.childs[1],
                            overseasTopology.childs[0],
                            overseasTopology
                        )
                    if (isChild1ChildOf0) {
                        mView2ChildrenLineLeftToRight.paint = getSignalPaint(overseasTopology.childs[1].dbm)
                        mView2ChildrenLineLeftToRight.invalidate()
                    } else {
                        mView2ChildrenLineLeftToRight.paint = getConnectionlessPaint()
                        mView2ChildrenLineLeftToRight.invalidate()
                    }
                }

            }
        }

        // Missing SSIDs become empty strings, so the comparison below still works.
        val wifi24SsidStr = overseasTopology.main?.wifi24Ssid ?: ""
        val wifi58SsidStr = overseasTopology.main?.wifi58Ssid ?: ""
        // Matching bands share one line. For example, "Home" and "Home" give "SSID: Home", while
        // "Home" and "Home5G" give two labelled lines.
        val areEqual = wifi24SsidStr == wifi58SsidStr

        if (areEqual) {
            mNameView.text = "SSID: $wifi24SsidStr"
        } else {
            mNameView.text = "SSID1: $wifi24SsidStr" + "\n" + "SSID2: $wifi58SsidStr"
        }
    }

    /**
     * Sets the model-specific icon, chosen by the child's device type and the current product's
     * model name, plus the child's name and access icon. Access type "1" maps to the cable icon
     * and every other value, including unknown ones, maps to the wireless icon.
     */
    fun setupChildRouter(
        child: ProductTopologyEntity.ChildRouter,
        routerView: TopologyRouterIcon
    ) {
        val icon =
            mCxt
                .getDrawable(
                    RouterDisplay.getTopologyIconRes(
                        mCxt,
                        child.deviceType,
                        AbsProductAbsViewModel.productType.deviceModelName
                    )
                )

        val iconRouter2ofLine1ChildAccessType =
            when (child.childRouterAccessType) {
                "1" -> {
                    R.drawable.overseas_topology_cable_icon
                }

                "2" -> {
                    R.drawable.overseas_topology_wifi_wireless_icon
                }

                "3" -> {
                    R.drawable.overseas_topology_wifi_wireless_icon
                }

                "4" -> {
                    R.drawable.overseas_topology_wifi_wireless_icon

                }

                else -> {
                    R.drawable.overseas_topology_wifi_wireless_icon

                }
            }
        val secondDrawable =
            mCxt
                .getDrawable(iconRouter2ofLine1ChildAccessType)

        routerView.setIconImage(icon)
        routerView.setNameTxt(child.name)
        routerView.setRightBottomImage(secondDrawable)
    }

    /**
     * Sets only the icon and name. The bottom-right access icon is applied separately by
     * setMainRouterAccessType.
     */
    fun setupMainRouter(entity: ProductTopologyEntity, routerView: TopologyRouterIcon) {
        val icon =
            mCxt
                .getDrawable(
                    RouterDisplay.getTopologyIconRes(
                        mCxt,
                        entity.main.deviceType,
                        AbsProductAbsViewModel.productType.deviceModelName
                    )
                )
        routerView.setIconImage(icon)
        routerView.setNameTxt(entity.main.name)
    }

    /**
     * Uses the same mapping as setupChildRouter, so calling it right after that method sets the
     * same icon again.
     */
    fun setupChildAccessIcon(
        child: ProductTopologyEntity.ChildRouter,
        iconRouter: TopologyRouterIcon
    ) {
        val iconRouter2ofLine1ChildAccessType =
            when (child.childRouterAccessType) {
                "1" -> {
                    R.drawable.overseas_topology_cable_icon
                }

                "2" -> {
                    R.drawable.overseas_topology_wifi_wireless_icon
                }

                "3" -> {
                    R.drawable.overseas_topology_wifi_wireless_icon
                }

                "4" -> {
                    R.drawable.overseas_topology_wifi_wireless_icon
                }

                else -> {
                    R.drawable.overseas_topology_wifi_wireless_icon
                }
            }
        val secondDrawable =
            mCxt
                .getDrawable(iconRouter2ofLine1ChildAccessType)
        iconRouter.setRightBottomImage(secondDrawable)
    }

    companion object {

        /**
         * Opens the detail screen from the view's stored context with two string extras. The main
         * MAC is re-read from the view's current entity when the click fires, while the current
         * MAC comes from the caller.
         */
        fun startRouterMeshNetworkDetail(
            view: TopologyTriangleView,
            currentRouterMac: String
        ) {
            val mainRouterMac = getMainRouterMac(view.topologyEntity)
            val context = view.mCxt
            val pairs = arrayOf(
                Pair("MainRouterMac", mainRouterMac),
                Pair("CurrentRouterMac", currentRouterMac)
            )
            val intent = Intent(context, RouterMeshNetworkDetail::class.java)
            for (pair in pairs) {
                // The cast makes the call use the Serializable overload of putExtra for each
                // string value.
                intent.putExtra(pair.first, pair.second as Serializable)
            }
            context.startActivity(intent)
        }

        /**
         * Falls back to "" when the entity, its main router or that router's MAC is null, so
         * callers always get a non-null string.
         */
        fun getMainRouterMac(entity: ProductTopologyEntity?): String {
            if (null != entity) {
                if (null != entity.main) {
                    if (null != entity.main!!.mac) {
                        return entity.main!!.mac!!
                    }
                }
            }
            return ""
        }

        /**
         * Builds a 5-pixel stroke coloured by signal. Below -70 is red, -70 to -41 is orange, and
         * -40 or higher is green. For example, "-70" is orange because it is not below -70, and
         * "-40" is green.
         */
        fun getSignalPaint(dbmRaw: String?): Paint {
            val paint = Paint().also {
                it.style = Paint.Style.FILL
                it.strokeWidth = 5f
            }
            // 1: weak, 2: medium, 3: strong (also used when the value is missing or invalid)
            var dbm = 3
            // Null, empty or non-numeric input such as "abc" leaves the level at 3, so the line is
            // drawn green.
            if (!TextUtils.isEmpty(dbmRaw)) {
                try {
                    val dbmVal = dbmRaw!!.toInt()
                    dbm = if (dbmVal < -70) {
                        1
                    } else if (dbmVal < -40) {
                        2
                    } else {
                        3
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    dbm = 3
                }
            }

            // The else branch covers level 3, the only other value dbm can hold here.
            paint.color = when (dbm) {
                1 -> Color.parseColor("#FF2F2F")
                2 -> Color.parseColor("#FFAA1B")
                else -> Color.parseColor("#28B800")
            }
            return paint
        }

    }
}
