/*
 * Composite view that inflates a layout holding an image and a text label. It fills them from the
 * common_image and common_text attributes given in XML. Afterwards only the image can be changed,
 * through setImageRes.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welmerex.terminal.widget.R

class CommonImageAndTextView : RelativeLayout {
    private val image: ImageView

    /**
     * This is the only constructor, so the view is built with XML attributes, not from a Context
     * alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.x2_plus_ambience_light_color_choise_view, this)
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonImageAndTextView)
        val imageId: Int =
            a.getResourceId(R.styleable.CommonImageAndTextView_common_image, 0)
        val stringId: Int =
            a.getResourceId(R.styleable.CommonImageAndTextView_common_text, 0)
        a.recycle()
        image = findViewById(R.id.ambience_light_color) as ImageView
        val text = findViewById(R.id.ambience_light_color_tv) as TextView
        image.setImageResource(imageId)
        text.setText(stringId)
    }

    fun setImageRes(resId: Int) {
        image.setImageResource(resId)
    }
}
