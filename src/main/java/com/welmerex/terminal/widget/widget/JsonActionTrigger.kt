/*
 * Filters and handles a Long stream: ticks pass only once the dialog reports its view created,
 * then each tick attaches dismiss handlers to the dialog's lottie views or dismisses the dialog.
 */
package com.welmerex.terminal.widget.widget

import androidx.core.view.children
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

class JsonActionTrigger(
    private val dialog: MFCommonCenterDialog
) : Predicate<Long>, Consumer<Long> {
    override fun test(t: Long): Boolean {
        return dialog.viewCreated
    }

    override fun accept(t: Long) {
        var spec: ImageLayoutSpec? = null
        for (item in dialog.actionItems) {
            if (item.style == MFCommonCenterActionStyle.V_JSON) {
                val owner = item.owner
                if (owner is ImageLayoutSpec) {
                    val bind = dialog.mContainerViewGroup
                        .children
                        .filter { it is MFCommonCenterLottieView }
                        .map(LottieViewBinder(dialog))
                    // toList forces the lazy sequence so the binder actually runs on each lottie
                    // child.
                    bind.toList()
                    spec = owner
                }
            }
        }
        // With no V_JSON action owned by an ImageLayoutSpec, no handler was attached and the
        // dialog is dismissed at once.
        if (spec == null) {
            dialog.dismiss()
        }
    }
}
