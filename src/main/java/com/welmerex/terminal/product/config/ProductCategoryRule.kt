/*
 * Computes one password-related rule for the ProductCategory given at construction, with flags
 * choosing which rule. Flags 0, 1 and 4 delegate to TerminalUtils or RxUtils. Flag 2 and flags
 * outside 0–4 return a maximum length of 32 or 63. Flag 3 returns a validation regex. The decision
 * always goes in order: area code first, then a model list, then a default.
 */
package com.welmerex.terminal.product.config

import android.text.TextUtils
import app.dialog.RxUtils
import app.dialog.TerminalUtils
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductMainAreaCode
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.util.From

class ProductCategoryRule(
    private val category: ProductCategory,
    private val flags: Int
) : (ProductCategory) -> Any? {

    // 规则取自构造时传入的 category，调用参数不参与计算
    override fun invoke(productCategory: ProductCategory): Any? {
        when (flags) {
            // 密码规则
            0 -> {
                return TerminalUtils.getPasswordRegex(
                    category.type,
                    category.areaCode,
                    From.FIRST
                )

            }

            // 密码规则提示
            1 -> {
                return TerminalUtils.getPasswordRulerTip(
                    category.type,
                    category.areaCode,
                    From.FIRST
                )
            }

            // 长度上限
            2 -> {
                val type = category.type
                val areaCode = category.areaCode
                // TextUtils.isEmpty covers both null and "". A missing area code or type gives 63
                // before any area or model check runs.
                if (TextUtils.isEmpty(areaCode) || type == null) return 63
                // A PLDT area caps the length at 32 whatever the model.
                if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.PLDT)) return 32
                // This list also holds ROUTER_SR120C and ROUTER_SR120CC, which the regex branch
                // and the last branch do not list. For example, a non-PLDT ROUTER_SR120C gets 32
                // here but 63 from the last branch.
                return when (type) {
                    ProductType.ROUTER_SR1041F, ProductType.ROUTER_SR1041Y,
                    ProductType.ROUTER_SR1021E, ProductType.ROUTER_SR1021F,
                    ProductType.ROUTER_HG6144F,
                    ProductType.ROUTER_HG6145F, ProductType.ROUTER_HG6145F1, ProductType.ROUTER_HG6145F3,
                    ProductType.ROUTER_SR120C, ProductType.ROUTER_SR120CC,
                    ProductType.ROUTER_SR1021D, ProductType.ROUTER_SR1021Y,
                    ProductType.ROUTER_SR1041E,
                    ProductType.ROUTER_HG3143F
                    -> {
                        32
                    }
                    else -> 63
                }
            }

            // 密码校验正则
            3 -> {
                val type = category.type
                val areaCode = category.areaCode
                // The fallback accepts 8 to 63 characters of any kind, spaces included.
                if (TextUtils.isEmpty(areaCode) || type == null) return "[\\s\\S]{8,63}$"
                return if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.PLDT)) {
                    "^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,63}$"
                } else if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.BZ) && RxUtils.isModelIn(
                        type.deviceModelName,
                        ProductType.ROUTER_SR1021E,
                        ProductType.ROUTER_SR1021F,
                        ProductType.ROUTER_SR1041E,
                        ProductType.ROUTER_SR1041F
                    )
                ) {
                    "[\\s\\S]{8,63}$"
                } else {
                    // The listed models allow 8 to 32 characters that are neither spaces nor in
                    // the CJK ideograph range U+4E00–U+9FA5. For example, "pass word1" fails
                    // because of the space. Other models keep the 8 to 63 rule of any characters.
                    when (type) {
                        ProductType.ROUTER_SR1041E, ProductType.ROUTER_SR1041F,
                        ProductType.ROUTER_SR1041Y,
                        ProductType.ROUTER_SR1021E, ProductType.ROUTER_SR1021F,
                        ProductType.ROUTER_SR1021Y,
                        ProductType.ROUTER_HG6144F,
                        ProductType.ROUTER_HG6145F, ProductType.ROUTER_HG6145F1, ProductType.ROUTER_HG6145F3,
                        ProductType.ROUTER_HG3143F
                        -> {
                            "^[^ \\u4E00-\\u9FA5]{8,32}$"
                        }
                        else -> {
                            "[\\s\\S]{8,63}$"
                        }
                    }
                }
            }

            4 -> {
                // The raw type and areaCode are passed on without the empty or null checks done in
                // branches 2 and 3.
                return RxUtils.getPasswordRule(category.type, category.areaCode)
            }

            // 长度上限
            else -> {
                // Unlike branch 2, there is no empty-area or PLDT check here. A null type passes
                // null as the model name and falls to 63 in the when below.
                val type = category.type
                val areaCode = category.areaCode
                return if (RxUtils.isAreaCode(
                        areaCode,
                        ProductMainAreaCode.BZ
                    ) && RxUtils.isModelIn(
                        type?.deviceModelName,
                        ProductType.ROUTER_SR1021E,
                        ProductType.ROUTER_SR1021F,
                        ProductType.ROUTER_SR1041E,
                        ProductType.ROUTER_SR1041F
                    )
                ) {
                    // For example, a BZ ROUTER_SR1021E gets 63 here, while the same model in
                    // another area gets 32 from the list below.
                    63
                } else {
                    when (type) {
                        ProductType.ROUTER_SR1041E,
                        ProductType.ROUTER_SR1041F,
                        ProductType.ROUTER_SR1041Y,
                        ProductType.ROUTER_SR1021E,
                        ProductType.ROUTER_SR1021F,
                        ProductType.ROUTER_SR1021Y,
                        ProductType.ROUTER_HG6144F,
                        ProductType.ROUTER_HG6145F,
                        ProductType.ROUTER_HG6145F1,
                        ProductType.ROUTER_HG6145F3,
                        ProductType.ROUTER_HG3143F -> 32
                        else -> 63
                    }
                }
            }
        }

    }
}
