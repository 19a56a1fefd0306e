package com.welmerex.terminal.product.chinese.sr4201sa.model

/**
 * 描述：列表item的基类
 *
 */

open class BaseParentalControlsProvider(val itemViewType: ParentalControlsItemViewType)
