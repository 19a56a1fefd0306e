/*
 * Supplies a value on demand, chosen by kind. Kind 0 builds the key-value dialog's row adapter
 * with an empty list and a click listener bound to the dialog. Any other kind returns whether no
 * ring of a RingDiffusionView is still expanding.
 */
package com.welmerex.terminal.widget.widget

import kotlin.jvm.internal.Lambda
import com.welmerex.terminal.widget.R

class LazyAdapterFactory(
    val owner: Any,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val adapter = ClickConsumer3(
                    R.layout.mf_key_value_selected_recycler_item,
                    ArrayList()
                )
                adapter.setOnItemClickListener(PickerItemListener(owner as KeyValueSelectedDialog<*>))
                adapter
            }
            else -> {
                // True when no ring is still expanding.
                val owner = owner as RingDiffusionView
                val rings = owner.rings
                var allDead: Boolean = true
                // A null ring list skips the loop, so the result is true.
                rings?.let {
                    for (p in it) {
                        // Rings whose index is -1 are skipped. Progress is truncated to an int
                        // before the comparison, so progress 49.9 with maxRadius 50 still counts
                        // as expanding, while 50.0 does not.
                        if (p.index != -1 && (p.progress - 0f).toInt() < p.maxRadius) {
                            allDead = false
                            break
                        }
                    }
                }
                allDead
            }
        }
    }
}
