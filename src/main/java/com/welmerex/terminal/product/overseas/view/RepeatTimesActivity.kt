/*
 * Lets the user pick repeat options from a list and returns them to the caller as a string.
 * initData decodes the incoming REPEAT_TIMES extra into the selection state of beans, and the
 * adapter shows those beans. finish encodes the selection back and sets it as the result with code
 * 2. The string "0000000" stands for the first item alone. Otherwise character n marks item n+1,
 * and '1' means selected.
 */
package com.welmerex.terminal.product.overseas.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeAdapter
import com.welmerex.terminal.product.chinese.sr4201sa.view.ListenerDispatcher
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterRepeatTimesBean

class RepeatTimesActivity : BaseWelmeRexActivity() {


    override fun getLayoutId(): Int = R.layout.overseas_repeat_times_activity

    val beans = arrayListOf<RouterRepeatTimesBean>()


    override fun finish() {
        val results = StringBuilder()
        // The labeled run lets return@loop stop the whole iteration. When the first item is
        // selected, the result is just "0000000" and no later items are encoded.
        run loop@{
            beans.forEachIndexed { index, it ->
                if (index == 0) {
                    if (it.isSelected) {
                        results.append("0000000")
                        return@loop
                    }
                } else {
                    results.append(if (it.isSelected) "1" else "0")
                }
            }
        }
        val intent = Intent()
        intent.putExtra("REPEAT_TIMES", results.toString())
        setResult(2, intent)
        super.finish()
    }

    lateinit var adapter: MultiTypeAdapter
    override fun initData() {
        // The extra must be present, and its length must not exceed the array size minus one.
        // Otherwise the item lookup below throws IndexOutOfBoundsException.
        val times = intent.getStringExtra("REPEAT_TIMES")!!
        val array = resources.getStringArray(R.array.repeat_times)
        var index = 0
        for (item in array) {
            beans.add(
                if (index == 0) {
                    RouterRepeatTimesBean(item, true, false)
                } else {
                    RouterRepeatTimesBean(item, false, false)
                }
            )
            index++
        }
        if ("0000000".equals(times)) {
            beans[0].isSelected = true
        } else {
            beans[0].isSelected = false
            var section = 0
            // 第 n 个字符对应第 n+1 项
            for (char in times.toCharArray()) {
                section++
                val position = section
                if ('1' == char) {
                    beans[position].isSelected = true
                } else {
                    beans[position].isSelected = false
                }
            }
        }
        // adapter is lateinit, so initView must already have run, or this throws
        // UninitializedPropertyAccessException.
        adapter!!.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view_repeat_times)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter(R.layout.overseas_repeat_times_recycler_item, 9, beans as MutableList<Any>)
        adapter.setOnItemClickListener(
            ListenerDispatcher(
                this,
                14
            )
        )
        recyclerView.adapter = adapter
    }
}
