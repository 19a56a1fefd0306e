/*
 * When an edit request fails, shows the load-failure text on the edit page's loading dialog,
 * without reading the throwable; nothing appears if that dialog is null.
 */
package app.overseas.dmz

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.dmz.DMZEdit
import io.reactivex.rxjava3.functions.Consumer

class EditErrorConsumer(val editPage : DMZEdit) :Consumer<Throwable> {
    override fun accept(t : Throwable) {
        editPage.loadingDialog?.showFailure(
            CommonUtils.getString(
                editPage,
                R.string.product_router_loading_fail
            )
        )
    }
}
