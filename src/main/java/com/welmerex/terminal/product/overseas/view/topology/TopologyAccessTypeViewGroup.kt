/*
 * Inflates the access-type legend for the topology view and shows its PON entry only for certain
 * product types.
 */
package com.welmerex.terminal.product.overseas.view.topology

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.R

class TopologyAccessTypeViewGroup : LinearLayout {

    val ctx: Context
    val attrs: AttributeSet?

    constructor(ctx: Context):this(ctx, attrs = null)
    constructor(ctx: Context, attrs: AttributeSet? = null) : this(ctx, attrs, 0)
    constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        this.ctx = ctx
        this.attrs = attrs

        inflate(context, R.layout.overseas_topology_access_type_view, this)

        val ponView =  findViewById<View>(R.id.pon_view)
        // This check runs once, at construction. The five listed router models show pon_view.
        // Every other product type hides it with GONE, so it takes no space. A later change of
        // product type is not picked up.
        when(AbsProductAbsViewModel.getProductType()){
            ProductType.ROUTER_HG3143F,
            ProductType.ROUTER_HG6144F,
            ProductType.ROUTER_HG6145F,
            ProductType.ROUTER_HG6145F1,
            ProductType.ROUTER_HG6145F3 ->{
                ponView.visibility = View.VISIBLE
            }
            else ->{
                ponView.visibility = View.GONE
            }
        }
    }

}
