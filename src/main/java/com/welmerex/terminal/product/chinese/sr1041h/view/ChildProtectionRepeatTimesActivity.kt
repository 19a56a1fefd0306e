/*
 * Lets the user choose the days on which a rule repeats, encoded as a string with one '1' or '0'
 * per entry of the effective_day array. The contract puts the caller's current string into the
 * intent, initData turns it into selected rows, and finish turns the rows back into a string.
 * Because the result is built in finish, every close of the screen, back included, returns
 * RESULT_OK with the current selection.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionRepeatTimesViewBean
import app.callback.CallbackDispatcher
import java.io.Serializable

class ChildProtectionRepeatTimesActivity : BaseWelmeRexActivity() {

    /**
     * A missing extra gives an empty string, and then no row starts selected.
     */
    private val effectiveDay: String by lazy {
        intent.getStringExtra("EffectiveDay") ?: ""
    }
    val adapter: ChildProtectionRepeatTimesAdapter by lazy {
        ChildProtectionRepeatTimesAdapter(R.layout.sr1041h_child_protection_repeat_times_recycler_item, ArrayList())
    }

    companion object {
        /**
         * String in and String out, for use with registerForActivityResult: the input becomes the
         * EffectiveDay extra, and the output is read back from the same key.
         */
        val contract = object : ActivityResultContract<String, String>() {
            override fun createIntent(
                context: Context,
                input: String
            ): Intent {
                val pairs = arrayOf<Pair<String, Any>>("EffectiveDay" to input)
                val intent = Intent(context, ChildProtectionRepeatTimesActivity::class.java)
                for (pair in pairs) {
                    intent.putExtra(pair.first, pair.second as Serializable)
                }
                return intent
            }

            override fun parseResult(
                resultCode: Int,
                intent: Intent?
            ): String {
                // If the screen was not closed with RESULT_OK or no intent came back, an all-'0'
                // string is returned, meaning no day is selected.
                val rule = if (resultCode == RESULT_OK && intent != null)
                    intent.getStringExtra("EffectiveDay") ?: "0000000" else "0000000"
                return rule
            }
        }
    }

    override fun getLayoutId() = R.layout.sr1041h_child_protection_repeat_times_activity

    override fun finish() {
        // Each row adds one character in list order, so selected, unselected, selected gives
        // "101".
        val stringBuilder = StringBuilder()
        adapter.data.forEach {
            if (it.isSelected) {
                stringBuilder.append("1")
            } else {
                stringBuilder.append("0")
            }
        }
        val intent = Intent()
        intent.putExtra("EffectiveDay", stringBuilder.toString())
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun initData() {
        val stringArray: MutableList<String> = mutableListOf()
        val resources = resources.getStringArray(R.array.effective_day)
        resources.forEach {
            stringArray.add(it)
        }
        val list = mutableListOf<ChildProtectionRepeatTimesViewBean>()
        stringArray.forEach {
            list.add(ChildProtectionRepeatTimesViewBean(it, false))
        }
        // The i-th character sets the i-th row, and only '1' selects it. A shorter string leaves
        // the remaining rows unselected, while a string longer than the array indexes past the end
        // of the list.
        var i = 0
        effectiveDay.forEach {
            list[i++].isSelected = '1' == it
        }
        adapter.setList(list)
    }

    public override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.recycler_view_repeat_times).apply {
            layoutManager = LinearLayoutManager(this@ChildProtectionRepeatTimesActivity)
            adapter = this@ChildProtectionRepeatTimesActivity.adapter
        }
        // Row taps are routed through CallbackDispatcher with code 17.
        adapter.setOnItemClickListener(CallbackDispatcher(this, 17))
    }
}
