/*
 * Lets the user pick repeat days and returns them as a string of 0/1 digits. initData builds one
 * bean per entry of the repeat_times array and marks them from the REPEAT_TIMES extra. finish
 * writes the marks back into the same extra with result code 2. initData uses the adapter, so it
 * relies on initView having run first.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.CallbackDispatcher
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeAdapter
import com.welmerex.terminal.product.chinese.sr120c.model.RouterRepeatTimesBean

class RepeatTimesActivity : BaseWelmeRexActivity() {

    val beans = arrayListOf<RouterRepeatTimesBean>()
    lateinit var adapter: MultiTypeAdapter

    override fun getLayoutId(): Int {
        return R.layout.sr120c_repeat_times_activity
    }

    override fun initData() {
        // The extra is required; a missing one throws here.
        val repeatTimes = intent.getStringExtra("REPEAT_TIMES")!!
        val types = this.resources.getStringArray(R.array.repeat_times)
        for ((index, type) in types.withIndex()) {
            val repeatTimesBean = if (index == 0)
                RouterRepeatTimesBean(type, true, false)
            else
                RouterRepeatTimesBean(type, false, false)
            beans.add(repeatTimesBean)
        }
        if ("0000000" == repeatTimes) {
            beans[0].isSelected = true
        } else {
            beans[0].isSelected = false
            // Digit k of the string, counting from 0, marks beans[k+1], so "1010000" selects items
            // 1 and 3. The array must have more entries than the string has digits, or this
            // indexes past the list.
            var j = 0
            for (c in repeatTimes) {
                beans[++j].isSelected = ('1' == c)
            }
        }
        adapter.setList(beans)
    }

    override fun initView() {
        super.initView()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_repeat_times)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter(R.layout.sr120c_repeat_times_recycler_item, 4, beans as MutableList<Any>)
        adapter.setOnItemClickListener(
            CallbackDispatcher(
                this,
                26
            )
        )
        recyclerView.adapter = adapter
    }

    override fun finish() {
        // 第一项选中时记为 "0000000"，否则其余每一项按选中与否记一位 1/0
        val repeatTimes = StringBuilder()
        for ((index, bean) in beans.withIndex()) {
            if (index == 0) {
                if (bean.isSelected) {
                    repeatTimes.append("0000000")
                    break
                }
            } else {
                // If the first item and every later item are unselected, the result is all zeros.
                // When that is exactly "0000000", initData reads it back as the first item
                // selected.
                repeatTimes.append(if (bean.isSelected) "1" else "0")
            }
        }
        val data = Intent()
        data.putExtra("REPEAT_TIMES", repeatTimes.toString())
        this.setResult(2, data)
        super.finish()
    }
}
