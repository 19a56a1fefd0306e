/*
 * Checks PPPoE account and password text and supplies input filters for the matching edit fields.
 * isValidCredentials is used at submit time and reports the first problem it finds as a toast. The
 * filter arrays shape text as it is typed. Each array pairs a TextInputFilter type with an
 * InputFilter.LengthFilter, which counts characters, so a field within its character cap can still
 * fail the 31-byte check here.
 */
package app.product.action

import android.text.InputFilter
import com.bumptech.glide.CommonUtils
import com.bumptech.glide.ProjectHelpers
import java.nio.charset.Charset

class PppoeValidator{
    companion object {
        /**
         * Checks run in a fixed order, account first: blank, Chinese characters, then more than 31
         * bytes; the password then gets the same three checks. The first failure shows a single
         * toast and returns false.
         */
        fun isValidCredentials(account: String, pwd: String):Boolean{
            // trim is used only for the blank test; the byte count below still includes any
            // surrounding spaces.
            if(account.trim().isEmpty()){
                CommonUtils.showToast(CommonUtils.getString(com.welmerex.terminal.product.lib.R.string.product_router_pppoe_check_account_tips_empty))
                return false ;
            }
            if (ProjectHelpers.containsChinese(account)) {
                CommonUtils.showToast(CommonUtils.getString(com.welmerex.terminal.product.lib.R.string.product_router_pppoe_check_account_tips_chinese))
                return false ;
            }
            // Length is measured in bytes of the default charset, which is UTF-8 on Android, so 16
            // two-byte characters make 32 bytes and are rejected though they are far under 31
            // characters.
            val accountBytes = account.toByteArray(Charset.defaultCharset())
           if(accountBytes.size>31){
               CommonUtils.showToast(CommonUtils.getString(com.welmerex.terminal.product.lib.R.string.product_router_pppoe_check_tips_account_length))
               return false
           }
            if(pwd.trim().isEmpty()){
                CommonUtils.showToast(CommonUtils.getString(com.welmerex.terminal.product.lib.R.string.product_router_pppoe_check_pwd_tips_empty))
                return false ;
            }
            if (ProjectHelpers.containsChinese(pwd)) {
                CommonUtils.showToast(CommonUtils.getString(com.welmerex.terminal.product.lib.R.string.product_router_pppoe_check_pwd_tips_chinese))
                return false ;
            }
            val pwdBytes = pwd.toByteArray(Charset.defaultCharset())
            if(pwdBytes.size>31){
                CommonUtils.showToast(CommonUtils.getString(com.welmerex.terminal.product.lib.R.string.product_router_pppoe_check_tips_account_length))
                return false

            }
            return true

        }
        fun accountFilters() : Array<InputFilter> {
            // Type 0 admits ASCII letters, digits, the listed symbols, spaces and CJK text, capped
            // at 31 characters.
            return arrayOf(TextInputFilter(0), InputFilter.LengthFilter(31))
        }

        fun ipFilters() : Array<InputFilter> {
            // Allows only digits and dots, at most 23 characters; the dotted shape of the address
            // is not checked.
            return arrayOf(TextInputFilter(1), InputFilter.LengthFilter(23))
        }

        /**
         * noChineseFilters and noChineseLengthFilters return identical filters: type 2 with a
         * 31-character cap.
         */
        fun noChineseFilters() : Array<InputFilter> {
            return arrayOf(TextInputFilter(2), InputFilter.LengthFilter(31))
        }

        fun noChineseLengthFilters() : Array<InputFilter> {
            return arrayOf(TextInputFilter(2), InputFilter.LengthFilter(31))
        }

        fun allowedCharsFilters() : Array<InputFilter> {
            // Type 3 accepts the same characters as type 0, but with a 32-character cap.
            return arrayOf(TextInputFilter(3), InputFilter.LengthFilter(32))
        }

        /** True when [s] has 1 to 20 characters (lg6121f PPPoE account and password fields). */
        fun isLength1To20(s: String): Boolean {
            return s.length in 1..20
        }

        /** An address as an input shows it: surrounding blanks dropped, a null address empty. */
        fun ipFormat(ip: String?): String {
            return ip?.trim() ?: ""
        }
    }
}
