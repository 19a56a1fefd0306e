/*
 * Partial function description that only stores a page level string, which stays null until
 * setPageLevel is called.
 */
package com.welmerex.terminal.base.model;

public abstract class AbstractProductFunctionDescription implements IProductFunctionDescription {

    public final String getPageLevel() {
        return pageLevel;
    }

    public final void setPageLevel(String pageLevel) {
        this.pageLevel = pageLevel;
    }

    private String pageLevel;
}
