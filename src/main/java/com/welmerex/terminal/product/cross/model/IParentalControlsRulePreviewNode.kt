/*
 * Contract of a rule preview row: its section type and whether it ends the section.
 */
package com.welmerex.terminal.product.cross.model

interface IParentalControlsRulePreviewNode {

    val type: ParentalControlsRulePreviewSectionType

    val lastNode: Boolean
}
