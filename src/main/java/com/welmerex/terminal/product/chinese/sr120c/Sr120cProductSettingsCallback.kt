/*
 * Handles async results for the SR120C settings fragment: kind 0 casts its argument to
 * Result<String> and shows the product name on success. Any other kind ignores its argument,
 * re-requests the name through a kind-0 callback and refreshes the upgrade state.
 */
package com.welmerex.terminal.product.chinese.sr120c

class Sr120cProductSettingsCallback(private val fragment: Sr120cProductSettingsFragment,private val kind: Int) : (Any) ->Unit{

    override fun invoke(res: Any) {
        when (kind) {
            0 -> {
                (res as Result<String>).apply {
                    if (isSuccess) {
                        // A successful but null name shows as an empty title.
                        val name = getOrNull() ?: ""
                        fragment.productNameView.setTitleDetail(name)
                    }
                }
            }
            else -> {
                fragment.apply {
                    viewModel.getProductName(Sr120cProductSettingsCallback(this,0))
                    //更新升级状态
                    refreshUpgradeState()
                }
            }
        }
    }
}
