/*
 * Preview nodes report their section type and whether each is the last one.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model;

public interface IParentalControlsRulePreviewNode {
    ParentalControlsRulePreviewSectionType getType();

    boolean getLastNode();
}
