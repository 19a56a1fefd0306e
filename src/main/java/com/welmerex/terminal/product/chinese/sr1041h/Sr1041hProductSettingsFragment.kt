/*
 * SR1041H settings screen on top of DefaultCommonProductSettingsFragment. It loads the topology
 * into Sr1041hSettingsEntityHandler. It also routes the internet, Wi-Fi, administrator and upgrade
 * rows to Sr1041hSettingsClickHandler with case codes 0 to 3, each throttled to one click per 500
 * ms.
 */
package com.welmerex.terminal.product.chinese.sr1041h

import androidx.fragment.app.activityViewModels
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductSettingsFragment
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/*
* com.welmerex.terminal.product.chinese.sr1041h.Sr1041hProductSettingsFragment
* */
class Sr1041hProductSettingsFragment : DefaultCommonProductSettingsFragment() {
    private val sr041hViewModel: Sr1041hProductViewModel by activityViewModels()

    override fun initData() {
        super.initData()
        // Runs after the base data setup. The topology result goes to the handler, and the request
        // is tracked in disposables.
        viewModel.getTopology(disposables, Sr1041hSettingsEntityHandler(this))
    }

    override fun bindClickEvents() {
        // super runs first so the base click bindings stay in place alongside these four.
        super.bindClickEvents()
        val internetDisposable = internetSettingsView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(Sr1041hSettingsClickHandler(this, 0), { })
        disposables.add(internetDisposable)

        val wifiDisposable = wifiSettingsView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(Sr1041hSettingsClickHandler(this, 1), { })
        disposables.add(wifiDisposable)

        val administratorDisposable = administratorView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(Sr1041hSettingsClickHandler(this, 2), { })
        disposables.add(administratorDisposable)

        val upgradeDisposable = productUpgradeView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(Sr1041hSettingsClickHandler(this, 3), { })
        disposables.add(upgradeDisposable)
    }
}
