package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSessionItemViewBean
import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity
import app.device.PhoneNumberUtils

/**
 * Actions run for SmsMessageSessionFragment: building the session adapter,
 * sending a message, leaving edit mode and deleting the checked messages.
 */
internal class SmsMessageSessionAction<R>(private val fragment: SmsMessageSessionFragment, private val actionType: Int) : () -> R {

    /**
     * Code 0 builds the adapter, 1 sends, 2 leaves edit mode, and any other code deletes. Branches
     * end in Unit, so only code 0 returns something useful.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = dispatch() as R

    private fun dispatch(): Any? =
        when (actionType) {
            0 -> {
                val viewModel = fragment.viewModel
                val adapter = SmsMessageSessionAdapter(ArrayList<SmsMessageSessionItemViewBean>())
                // The new adapter starts empty, with providers for item types 1 and 0.
                adapter.addItemProvider(SmsMessageItemProvider(viewModel, 1))
                adapter.addItemProvider(SmsMessageItemProvider(viewModel, 0))
                adapter
            }
            1 -> fragment.run {
                val content = mSmsSendContentView.getContent()
                // Sends the stored inputText without its country code, together with the
                // send view's content. The outcome goes to SmsMessageSessionObserver code 3, and
                // the subscription joins the fragment's disposables.
                viewModel.sendSmsMessage(
                    PhoneNumberUtils.stripCountryCode(inputText),
                    content,
                    disposables,
                    SmsMessageSessionObserver(this, 3)
                )
                Unit
            }
            2 -> fragment.run {
                setEditMode(false)
                Unit
            }
            else -> fragment.run {
                // Receives every bean plus only the beans checked while in edit mode. On
                // completion, code 2 leaves edit mode. Every adapter item must be a
                // SmsMessageSessionItemViewBean, or the casts throw.
                viewModel.deleteSmsMessage(disposables,
                    adapter.data.map {
                        it as SmsMessageSessionItemViewBean
                        it.bean
                    },
                    ArrayList<SmsMessageEntity>().apply {
                        adapter.data.forEach {
                            it as SmsMessageSessionItemViewBean
                            if(it.isEditMode&&it.isChecked){
                                add(it.bean)
                            }
                        }
                    },
                    SmsMessageSessionAction(this, 2))
                Unit
            }
        }
}
