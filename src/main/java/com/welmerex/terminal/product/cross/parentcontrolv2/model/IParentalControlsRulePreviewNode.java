/*
 * Contract for preview nodes in this package: each one has a section type and a last-node flag.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model;

public interface IParentalControlsRulePreviewNode {

    ParentalControlsRulePreviewSectionType getType();

    boolean getLastNode();
}
