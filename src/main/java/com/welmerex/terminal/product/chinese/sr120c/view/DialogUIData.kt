package com.welmerex.terminal.product.chinese.sr120c.view

import androidx.fragment.app.FragmentActivity

/** What a TryAgainDialogFragment shows (its title) and what its sure button runs (handle, given the screen). */
class DialogUIData {
    var titleId: Int = 0
    var handle: ((FragmentActivity) -> Unit)? = null
}
