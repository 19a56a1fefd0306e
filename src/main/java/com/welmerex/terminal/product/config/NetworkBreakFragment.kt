/*
 * Screen shown when the network is broken. It wires click handlers on the host activity's creation
 * and keeps a login prompt in step with the login state. onAttach registers a one-shot lifecycle
 * observer on the host. When that observer's onCreate fires, it subscribes throttled click streams
 * on the fragment's views: the left title button closes the activity, the right one opens a help
 * dialog, and the login view starts login. onResume shows the login view only while the user is
 * logged out. All click subscriptions go into the inherited disposables set.
 */
package com.welmerex.terminal.product.config

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dialog.TerminalUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.widget.ProductSearchHelpDialog
import com.welmerex.terminal.product.lib.widget.ProductSearchStateWidget
import java.util.concurrent.TimeUnit

class NetworkBreakFragment : BaseWelmeRexFragment() {


    /**
     * 加载资源文件
     */
    override fun getLayoutId(): Int {
        return R.layout.product_network_break_fragment
    }

    /**
     * 用户登录视图
     */
    private lateinit var mLoginView: View

    /**
     * userProvider delegates to this lazy, so ProviderManager is asked only on first use.
     */
    val mUserService = TerminalUtils.synchronizedLazy {
        ProviderManager.getUserProvider()
    }
    private val userProvider: IUserProvider by mUserService


    /**
     * 视图初始化
     */
    override fun initViews(view: View) {
        mLoginView = view.findViewById(R.id.login_view)
        val searchStateWidget: ProductSearchStateWidget = view.findViewById(R.id.product_search_state_view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a LifecycleOwner gets no observer, so no click handlers are set up.
        if (context is LifecycleOwner) {
            val observer = object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    // The observer removes itself on its first onCreate, so the wiring runs once.
                    // If the host is already created when the observer is added, the lifecycle
                    // replays onCreate at once.
                    context.lifecycle.removeObserver(this)

                    // If the fragment has no view yet when this fires, each view?.let block is
                    // skipped and nothing is wired.
                    view?.let {
                        // throttleFirst passes the first click and drops the others for 500 ms, so
                        // a double tap acts only once.
                        it.clicks()
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe({
                            }, {
                            }).run {
                                this.addTo(disposables)
                            }
                    }

                    view?.let {
                        it.findViewById<View>(R.id.title_bar_left_view)?.let { leftView ->
                            leftView.clicks()
                                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                                .subscribe({
                                    // Closes the host activity, not just this fragment.
                                    activity?.finish()
                                }, {
                                }).run {
                                    this.addTo(disposables)
                                }
                        }
                    }

                    view?.let {
                        it.findViewById<View>(R.id.title_bar_right_view)?.let { rightView ->
                            rightView.clicks()
                                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                                .subscribe({
                                    // With no host activity attached, the click does nothing. The
                                    // tag names the dialog in the fragment manager.
                                    activity?.let { host ->
                                        ProductSearchHelpDialog().show(
                                            host.supportFragmentManager,
                                            "ProductSearchHelpDialog"
                                        )
                                    }
                                }, {
                                }).run {
                                    this.addTo(disposables)
                                }
                        }
                    }

                    view?.findViewById<View>(R.id.login_view)?.let { loginButton ->
                        loginButton.clicks()
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe({
                                // A logged-in user's tap does nothing. -1 is passed to jumpToLogin
                                // as it stands.
                                if (!userProvider.isLogin()) {
                                    userProvider.jumpToLogin(-1)
                                }
                            }, {
                            }).run {
                                this.addTo(disposables)
                            }
                    }
                }
            }
            context.lifecycle.addObserver(observer)
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so returning from a successful login hides the prompt.
        mLoginView.visibility = if (userProvider.isLogin()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
