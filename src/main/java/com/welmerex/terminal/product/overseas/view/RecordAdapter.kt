/*
 * Adapts a list of speed test records to a RecyclerView, with one row per record plus a footer row
 * at the end. Each record is a list of up to three SpeedResultSection segments. onBindViewHolder
 * routes each segment by segmentType into one of three groups of delay, download and upload views,
 * which onCreateViewHolder looks up. The footer shows a loading or no-more-data message driven by
 * the public isLoading flag, which the caller sets before notifying the adapter. records must be
 * non-null, since every count and lookup dereferences it with !!.
 */
package com.welmerex.terminal.product.overseas.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.ThreePointLoadingAnim
import app.speedtest.result.SpeedResultSection

class RecordAdapter(
    val records: MutableList<List<SpeedResultSection>>?,
    context: Context,
    isLoading: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only when the footer binds, so a change shows only once the footer position is rebound.
     */
    var isLoading = isLoading

    private val footerViewType = 1

    var context: Context? = context

    /**
     * Main-thread handler that holds the delayed footer hide posted after the no-more-data
     * message.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * This adapter only ever resets it to false, when the footer binds while isLoading is true.
     */
    var isLoadingMore: Boolean = false

    /**
     * One extra slot for the footer, so 12 records give 13 items with the footer at position 12.
     * An empty list still yields the footer alone.
     */
    override fun getItemCount() = records!!.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1) footerViewType else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalHolder) {
            val data = records!![position]
            // The date comes from the first segment. An empty record leaves it null and skips all
            // the segment handling below.
            holder.createDateText.text = data.firstOrNull()?.speedTestTime

            if (data.isNotEmpty()) {
                val count = data.size

                val internetDelayText = holder.internetDelayText
                val internetDownloadSpeedText = holder.internetDownloadSpeedText
                val internetUploadSpeedText = holder.internetUploadSpeedText

                val mainChildDelayText = holder.mainChildDelayText
                val mainChildDownloadSpeedText = holder.mainChildDownloadSpeedText
                val mainChildUploadSpeedText = holder.mainChildUploadSpeedText

                val childDelayText = holder.childDelayText
                val childDownloadSpeedText = holder.childDownloadSpeedText
                val childUploadSpeedText = holder.childUploadSpeedText
                // Rows are recycled, so all nine fields are blanked first. Any segment group
                // missing from this record then stays empty instead of showing an older record's
                // values.
                listOf(
                    internetDelayText, internetDownloadSpeedText, internetUploadSpeedText,
                    mainChildDelayText, mainChildDownloadSpeedText, mainChildUploadSpeedText,
                    childDelayText, childDownloadSpeedText, childUploadSpeedText
                ).forEach { it.text = "" }
                // Only records of one to three segments are filled in, and a larger record keeps
                // all nine fields blank. By view ID, segmentType 1 fills the phone-to-child-router
                // views, 2 the child-router-to-main-router views and 3 the main-router-to-internet
                // views. Any other type is ignored.
                when (count) {
                    1 -> {
                        when (data[0].segmentType) {
                            2 -> {
                                mainChildDelayText.text = data[0].delay
                                mainChildDownloadSpeedText.text = data[0].downSpeed
                                mainChildUploadSpeedText.text = data[0].upSpeed
                            }

                            3 -> {
                                internetDelayText.text = data[0].delay
                                internetDownloadSpeedText.text = data[0].downSpeed
                                internetUploadSpeedText.text = data[0].upSpeed
                            }

                            1 -> {
                                childDelayText.text = data[0].delay
                                childDownloadSpeedText.text = data[0].downSpeed
                                childUploadSpeedText.text = data[0].upSpeed
                            }
                        }
                    }

                    2 -> {

                        // Segments are applied in list order, so if two share a segmentType the
                        // later one wins. For example, [type 3, type 1] fills the internet and
                        // child groups and leaves the main-child group blank.
                        for (j in 0 until 2) {
                            when (data[j].segmentType) {
                                2 -> {
                                    mainChildDelayText.text = data[j].delay
                                    mainChildDownloadSpeedText.text = data[j].downSpeed
                                    mainChildUploadSpeedText.text = data[j].upSpeed
                                }

                                3 -> {
                                    internetDelayText.text = data[j].delay
                                    internetDownloadSpeedText.text = data[j].downSpeed
                                    internetUploadSpeedText.text = data[j].upSpeed
                                }

                                1 -> {
                                    childDelayText.text = data[j].delay
                                    childDownloadSpeedText.text = data[j].downSpeed
                                    childUploadSpeedText.text = data[j].upSpeed
                                }

                            }
                        }


                    }

                    3 -> {
                        for (k in 0 until 3) {
                            when (data[k].segmentType) {
                                2 -> {
                                    mainChildDelayText.text = data[k].delay
                                    mainChildDownloadSpeedText.text = data[k].downSpeed
                                    mainChildUploadSpeedText.text = data[k].upSpeed
                                }

                                3 -> {
                                    internetDelayText.text = data[k].delay
                                    internetDownloadSpeedText.text = data[k].downSpeed
                                    internetUploadSpeedText.text = data[k].upSpeed
                                }

                                1 -> {
                                    childDelayText.text = data[k].delay
                                    childDownloadSpeedText.text = data[k].downSpeed
                                    childUploadSpeedText.text = data[k].upSpeed
                                }

                            }
                        }
                    }
                }
            }
        } else {
            // Cancels any hide still pending from an earlier footer bind, so it cannot hide the
            // footer that is just being shown again.
            handler.removeCallbacksAndMessages(null)
            // Fewer than 9 records (itemCount below 10) hide the footer entirely. Exactly 9
            // records give itemCount 10, which shows it.
            if (itemCount < 10) {
                (holder as FootHolder).footerText.visibility = View.GONE
                holder.progressBar.visibility = View.GONE
            } else {
                (holder as FootHolder).footerText.visibility = View.VISIBLE
                holder.progressBar.visibility = View.VISIBLE
                if (isLoading) {
                    // 正在加载中...
                    isLoadingMore = false
                    if (records!!.isNotEmpty()) {
                        holder.footerText.text =
                            com.bumptech.glide.CommonUtils.getString(R.string.product_router_segment_speed_test_loading_more)
                    }

                } else {
                    if (records!!.isNotEmpty()) {
                        holder.footerText.text =
                            com.bumptech.glide.CommonUtils.getString(R.string.product_router_segment_speed_test_loading_mo_data)
                        // After 500 ms the no-more-data message and progress bar are hidden. The
                        // lambda keeps this holder, and the removeCallbacksAndMessages call above
                        // cancels it on the next footer bind.
                        handler.postDelayed({
                            holder.footerText.visibility = View.GONE
                            holder.progressBar.visibility = View.GONE
                        }, 500)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is every record row. Any other type builds the footer, and getItemViewType
        // returns another type only for the last position.
        return if (viewType == 0) {
            val view =
                LayoutInflater.from(context).inflate(
                    R.layout.overseas_segment_speed_test_record_recycler_item,
                    parent,
                    false
                )!!
            val holder = NormalHolder(view)
            holder.createDateText = view.findViewById(R.id.tv_create_date)!!

            val circularLoadingFinish1 =
                view.findViewById<ThreePointLoadingAnim>(R.id.circular_loading_finish_1)!!
            val circularLoadingFinish2 =
                view.findViewById<ThreePointLoadingAnim>(R.id.circular_loading_finish_2)!!
            val circularLoadingFinish3 =
                view.findViewById<ThreePointLoadingAnim>(R.id.circular_loading_finish_3)!!
            // The three loading animations in the record layout are stopped once here, and binding
            // never restarts them.
            circularLoadingFinish1.stopAnimation()
            circularLoadingFinish2.stopAnimation()
            circularLoadingFinish3.stopAnimation()

            holder.childUploadSpeedText =
                view.findViewById(R.id.tv_phone_to_child_router_upload_speed)!!
            holder.childDownloadSpeedText =
                view.findViewById(R.id.tv_phone_to_child_router_download_speed)!!
            holder.childDelayText = view.findViewById(R.id.tv_phone_to_child_router_delay)!!

            holder.mainChildUploadSpeedText =
                view.findViewById(R.id.tv_child_router_to_main_router_upload_speed)!!
            holder.mainChildDownloadSpeedText =
                view.findViewById(R.id.tv_child_router_to_main_router_download_speed)!!
            holder.mainChildDelayText = view.findViewById(R.id.tv_child_router_to_main_router_delay)!!

            holder.internetUploadSpeedText =
                view.findViewById(R.id.tv_main_router_to_internet_upload_speed)!!
            holder.internetDownloadSpeedText =
                view.findViewById(R.id.tv_main_router_to_internet_download_speed)!!
            holder.internetDelayText = view.findViewById(R.id.tv_main_router_to_internet_delay)!!
            holder
        } else {
            val view = LayoutInflater.from(context).inflate(
                R.layout.overseas_segment_recyclerview_item_footer,
                parent,
                false
            )
            FootHolder(view)
        }
    }

    /**
     * All fields are lateinit and assigned in onCreateViewHolder right after construction. Reading
     * one before that throws UninitializedPropertyAccessException.
     */
    inner class NormalHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var createDateText: TextView
        lateinit var childUploadSpeedText: TextView
        lateinit var childDownloadSpeedText: TextView
        lateinit var childDelayText: TextView
        lateinit var mainChildUploadSpeedText: TextView
        lateinit var mainChildDownloadSpeedText: TextView
        lateinit var mainChildDelayText: TextView
        lateinit var internetUploadSpeedText: TextView
        lateinit var internetDownloadSpeedText: TextView
        lateinit var internetDelayText: TextView
    }

    inner class FootHolder(view: View) : RecyclerView.ViewHolder(view) {
        val footerText: TextView = view.findViewById(R.id.tv_footer)!!
        val progressBar: ProgressBar = view.findViewById(R.id.pb_footer_progressBar)!!
    }
}
