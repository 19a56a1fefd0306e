/*
 * Inflates a legacy keynote layout with a logo and a name and exposes setters for both. It also
 * offers a throttled click subscription whose lifetime the caller owns through a
 * CompositeDisposable.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.product.lib.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import app.util.ProductAndUpdateHelpers
import app.product.widget.ErrorHandler

class ProductLegacyKeynoteWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val logoView: ImageView
    val nameView: TextView

    init {
        View.inflate(context, R.layout.product_product_home_legacy_keynote_view, this)
        logoView = findViewById(R.id.iv_router_home_router_icon)
        nameView = findViewById(R.id.tv_router_home_router_name)
    }

    fun subscribeClicks(
        disposables: CompositeDisposable,
        onItemClick: (ProductLegacyKeynoteWidget) -> Unit
    ) {
        // throttleFirst passes the first tap and drops the rest for 500 ms, so taps at 0, 200 and
        // 600 ms call onItemClick at 0 and 600. Errors go to ErrorHandler.handler4. Each call adds
        // another subscription, so calling this twice fires the callback twice per tap.
        this.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    onItemClick.invoke(this)
                },
                ErrorHandler.handler4
            ).also {
                disposables.add(it)
            }
    }

    fun setProductLogo(category: ProductCategory) {
        logoView.setImageResource(app.util.ProductAndUpdateHelpers.largeProductPhoto(category))
    }

    fun setProductLogo(@DrawableRes resId: Int) {
        logoView.setImageResource(resId)
    }

    /**
     * A null name becomes an empty string, so the previous name is cleared.
     */
    fun setProductName(name: CharSequence?) {
        nameView.text = name ?: ""
    }
}
