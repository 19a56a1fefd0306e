/*
 * Open base class for list entries, each tagged with a view type by its subclass.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

open class BaseParentalControlsProvider(val itemViewType: ParentalControlsItemViewType)
