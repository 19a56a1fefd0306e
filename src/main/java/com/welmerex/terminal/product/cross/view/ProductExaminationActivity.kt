/*
 * Hosts a product examination flow. It starts by adding an examination fragment to the content
 * container and observes the view model's page switch flag through a dispatcher. While that flag
 * is false, a back press opens a confirm dialog, and confirming runs an activity lambda instead of
 * leaving at once. It also requests window content transitions with a fade on exit.
 */
package com.welmerex.terminal.product.cross.view

import android.os.Bundle
import android.transition.Fade
import android.view.Window
import androidx.activity.viewModels
import dialog.DialogFactory
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.LiveDataObserverDispatcher
import com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.viewmodel.ProductExaminationViewModel

class ProductExaminationActivity : BaseWelmeRexActivity() {

    companion object {
        const val initialPage = 0
    }

    /**
     * This fragment is created together with the activity, so the instance added in initData is
     * the same one exposed through scoreHolder.
     */
    private val examinationFragment = ExaminationFragment()
    val scoreHolder: ExaminationFragment get() = examinationFragment

    /**
     * This fragment is created up front, but no code in this class adds it to a container.
     */
    val resultFragment = ExaminationResultFragment()

    private val viewModel by viewModels<ProductExaminationViewModel>()

    override fun isIntentValid(savedInstanceState: Bundle?): Boolean {
        // requestFeature must be called before the content view is set, so it runs here ahead of
        // the super call.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.exitTransition = Fade()
        return super.isIntentValid(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.cross_product_examination_activity
    }

    override fun initData() {
        viewModel.pageSwitch.observe(this,
            LiveDataObserverDispatcher(UiEventHandler(this, 27), 20)
        )

        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content, examinationFragment)
            .commit()
    }

    override fun onBackPressed() {
        // Ask for confirmation before leaving while the examination page is shown
        if (viewModel.pageSwitch.value == false) {
            DialogFactory.createConfirmDialog(
                CommonUtils.getString(
                    this,
                    R.string.product_router_examination_back_dlg_title
                ),
                CommonUtils.getString(this, R.string.product_router_dlg_sure),
                CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            ).apply {
                confirmCallback = { ActivityInitLambda(this@ProductExaminationActivity, 29).invoke() }
            }.showDialog()
            // Returning here keeps the activity open until the user confirms.
            return
        }

        // A true or still-null flag skips the dialog.
        super.onBackPressed()
    }

}
