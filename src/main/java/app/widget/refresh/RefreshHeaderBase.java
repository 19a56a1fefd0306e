/*
 * Extends RefreshHeaderView without adding any methods.
 */
package app.widget.refresh;

public interface RefreshHeaderBase extends RefreshHeaderView {



}
