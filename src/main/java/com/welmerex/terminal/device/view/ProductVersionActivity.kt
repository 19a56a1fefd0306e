/*
 * Shows a version string and its release notes. Both are read lazily from the intent extras on
 * first use and default to empty strings.
 */
package com.welmerex.terminal.device.view

import android.widget.TextView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.device.R

class ProductVersionActivity : BaseWelmeRexActivity() {

    private val version by lazy { intent.getStringExtra("Version") ?: "" }
    private val content by lazy { intent.getStringExtra("Content") ?: "" }

    lateinit var mVersionView: TextView
    lateinit var mContentView: TextView

    override fun getLayoutId() = R.layout.welmerex_product_version_activity

    override fun initView() {
        super.initView()

        mVersionView = findViewById(R.id.tv_version)
        mContentView = findViewById(R.id.tv_content)
    }

    /**
     * Doubly escaped forms are replaced first. For text a\\nb, replacing the single form first
     * would leave a stray backslash before the new line. Likewise \r\n goes before \n so no lone
     * \r remains.
     */
    override fun initData() {
        // Turn escaped line breaks in the content into real ones
        content.replace("\\\\r\\\\n", "\n", false).replace("\\\\n", "\n", false)
            .replace("\\r\\n", "\n", false).replace("\\n", "\n", false).also { contentStr ->
            mVersionView.text = version
            mContentView.text = contentStr
        }
    }
}
