/*
 * Host screen for the help manuals. It reads the product from the launch intent and closes if
 * there is none. Otherwise it fills either the Chinese or the overseas view model and shows the
 * matching fragment in fl_container. Each view model is set before its fragment is committed, so
 * the fragment finds the product already there.
 */
package com.welmerex.terminal.user.view

import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.ChineseProductHelpManualViewModel
import com.welmerex.terminal.user.viewmodel.OverseasProductHelpManualViewModel
import app.dialog.RxUtils
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda

/**
 * 故障代码与排除指导（帮助文档）主界面
 */
internal class ProductsHelpManualActivity: BaseWelmeRexActivity()
{
    override fun getLayoutId() = R.layout.user_product_help_manual_activity

    /**
     * 国内帮助文档viewModel
     */
    private val chineseViewModel: ChineseProductHelpManualViewModel by viewModels<ChineseProductHelpManualViewModel>()

    /**
     * 海外帮助文档viewModel
     */
    private val overseasViewModel: OverseasProductHelpManualViewModel by viewModels<OverseasProductHelpManualViewModel>()

    override fun initData() {

        // The local lazy value is computed once, on the null check, and reused after that. As a
        // delegated local it cannot be smart-cast, which is why later uses need !!.
        val productInfo by lazy {
            ActivityActionLambda<ProductCategory?>(this, 24)()
        }

        if (productInfo == null)
        {
            this.finish()
        }
        else
        {
            // Products that RxUtils.isValid accepts use the Chinese view model and fragment, and
            // all others use the overseas ones with type and areaCode.
            if (RxUtils.isValid(productInfo!!))
            {
                chineseViewModel.setChineseProductValue(productInfo!!.type)

                supportFragmentManager.beginTransaction().apply {

                    // replace removes any fragment already in fl_container, and commit applies the
                    // change asynchronously.
                    replace(R.id.fl_container, ChineseProductHelpManualFragment())

                    commit()
                }
            }
            else
            {
                overseasViewModel.setOverseasProductValue(productInfo!!.type, productInfo!!.areaCode)

                supportFragmentManager.beginTransaction().apply {

                    replace(R.id.fl_container, OverseasProductHelpManualFragment())

                    commit()
                }
            }
        }
    }
}
