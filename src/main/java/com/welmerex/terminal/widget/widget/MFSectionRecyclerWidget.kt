/*
 * Frame layout that inflates a section header, a RecyclerView and a content container from one
 * layout. It exposes them as fields, so callers fill the list and the container directly.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.widget.R

open class MFSectionRecyclerWidget @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val sectionView: MFCommonItemView

    val recyclerView: RecyclerView

    val contentContainer: LinearLayout

    init {
        // Inflating into this widget must come before the lookups, because the three views exist
        // only once they are attached.
        inflate(getContext(), R.layout.mf_section_recycler_view, this)

        sectionView = findViewById(R.id.section_view)

        recyclerView = findViewById(R.id.recycler_view)

        contentContainer = findViewById(R.id.ll_content_container)
    }

    /**
     * 设置分段标题
     */
    fun setSection(title: String) {
        sectionView.setItemTitle(title)
    }

    /**
     * 设置分段标题点击事件
     */
    open fun setSectionClick(listener: (View) -> Unit) {
        // Inside the lambda, this is the widget, so the listener receives the widget rather than
        // the header view.
        sectionView.setOnClickListener {
            listener(this)
        }
    }

}
