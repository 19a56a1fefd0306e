/*
 * Compound node widget for the topology page: it inflates a layout holding a main icon, a corner
 * badge and a name label, and its setters pass values straight to those views.
 */
package com.welmerex.terminal.product.overseas.view.topology

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welmerex.terminal.product.overseas.R

/**
 * 拓扑页面拓扑节点控件
 */
class TopologyRouterIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {

    private val iconImageView: ImageView
    private val rightBottomImageView: ImageView
    private val nameTextView: TextView

    init {
        // Inflation must run before the lookups below, which read views from the attached layout.
        inflate(context, R.layout.overseas_topology_router_icon, this)

        iconImageView = findViewById(R.id.icon)
        rightBottomImageView = findViewById(R.id.icon_left_bottom)
        nameTextView = findViewById(R.id.name)
    }

    /**
     * Passing null clears the icon, because ImageView.setImageDrawable accepts null.
     */
    fun setIconImage(bitmap: Drawable?) {
        iconImageView.setImageDrawable(bitmap)
    }

    fun setNameTxt(text: String?) {
        nameTextView.text = text
    }

    /**
     * Passing null removes the badge image.
     */
    fun setRightBottomImage(bitmap: Drawable?) {
        rightBottomImageView.setImageDrawable(bitmap)
    }
}
