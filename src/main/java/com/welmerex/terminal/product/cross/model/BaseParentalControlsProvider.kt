package com.welmerex.terminal.product.cross.model

/**
 * Provide the bean properties.
 */
open class BaseParentalControlsProvider(val itemViewType: ParentalControlsItemViewType)
