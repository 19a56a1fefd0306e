/*
 * Inflates a keynote layout holding a product logo, a small state image over it and a state label,
 * and lets callers swap each of them at runtime. The constructor applies optional XML attributes
 * for the label text, the label background and the state image. When an attribute is missing it
 * falls back to a default string and two green drawables. The public setters then overwrite those
 * values. The three view fields are bound once from the inflated layout, so the layout must
 * contain all three ids.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.core.MFTextView
import app.util.ProductAndUpdateHelpers

class ProductKeynoteWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val logoView: ImageView
    val stateView: MFTextView
    val logoStateView: ImageView

    init {
        View.inflate(context, R.layout.product_product_home_keynote_view, this)
        logoView = findViewById(R.id.product_logo_view)
        stateView = findViewById(R.id.product_state_view)
        logoStateView = findViewById(R.id.product_logo_state_view)
        // The views are bound above first because the attribute values are applied to them here.
        // runCatching swallows any exception while reading or applying them, and recycle still
        // runs afterwards.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ProductKeynoteWidget
        ).apply {
            runCatching {
                val defaultStateText = getString(
                    R.styleable.ProductKeynoteWidget_productLogoStateText
                )
                // Despite the name, this id becomes the image of logoStateView, while the
                // text-background id below becomes the label's background.
                val defaultStateBackgroundId = getResourceId(
                    R.styleable.ProductKeynoteWidget_productLogoStateBackground,
                    R.drawable.product_lib_home_state_green
                )
                val defaultStateTextBackgroundId = getResourceId(
                    R.styleable.ProductKeynoteWidget_productLogoStateTextBackground,
                    R.drawable.product_lib_round_12_rectangle_green
                )
                stateView.setMFText(
                    defaultStateText ?: CommonUtils.getString(
                        R.string.product_router_network_state_normal
                    )
                )
                val backgroundDrawable = AppCompatResources.getDrawable(
                    context,
                    defaultStateTextBackgroundId
                )
                stateView.background = backgroundDrawable
                logoStateView.setImageResource(defaultStateBackgroundId)
            }
            recycle()
        }
    }

    /**
     * Maps the category to a drawable through ProductAndUpdateHelpers.productPhoto, whereas the
     * legacy widget uses largeProductPhoto.
     */
    fun setProductLogo(category: ProductCategory) {
        logoView.setImageResource(app.util.ProductAndUpdateHelpers.productPhoto(category))
    }

    fun setProductLogo(@DrawableRes resId: Int) {
        logoView.setImageResource(resId)
    }

    fun setProductLogoStateBackground(@DrawableRes resId: Int) {
        logoStateView.setImageResource(resId)
    }

    /**
     * A null state clears the label to an empty string instead of leaving the previous text.
     */
    fun setProductState(state: CharSequence?) {
        stateView.setMFText(state ?: "")
    }

    fun setProductStateBackground(@DrawableRes resId: Int) {
        val backgroundDrawable = AppCompatResources.getDrawable(
            context,
            resId
        )
        stateView.background = backgroundDrawable
    }
}
