/*
 * Implements AbsProductAbsViewModel by forwarding each of its methods to the matching static
 * helper in AbsProductAbsViewModel.DefaultImpls, passing itself as the receiver. It keeps no
 * fields, so every result comes from what those helpers compute for this instance. isOffline and
 * isOnline also pass their string argument straight through.
 */
package com.welmerex.terminal.product.lib.art.viewmodel;

import com.welmerex.terminal.base.business.ProductCategory;
import com.welmerex.terminal.base.business.ProductType;

public final class BaseProductPropertyViewModel
implements AbsProductAbsViewModel {

	@Override
	public String getProductMac() {
		return AbsProductAbsViewModel.DefaultImpls.getProductMac(this);
	}
	
	@Override
	public boolean getProductOnline() {
		return AbsProductAbsViewModel.DefaultImpls.getProductOnline(this);
	}

	@Override
	public String getProductLocalName() {
		return AbsProductAbsViewModel.DefaultImpls.getProductLocalName(this);
	}
	
	@Override
	public String getProductWanIp() {
		return AbsProductAbsViewModel.DefaultImpls.getProductWanIp(this);
	}

	@Override
	public String getProductPlatformName() {
		return AbsProductAbsViewModel.DefaultImpls.getProductPlatformName(this);
	}
	@Override
	public ProductCategory getProductCategory() {
		return AbsProductAbsViewModel.DefaultImpls.getProductCategory(this);
	}
	@Override
	public boolean getProductVisitorMode() {
		return AbsProductAbsViewModel.DefaultImpls.getProductVisitorMode(this);
	}
	@Override
	public ProductType getProductType() {
		return AbsProductAbsViewModel.DefaultImpls.getProductType(this);
	}
	@Override
	public String getProductWanLinkMode() {
		return AbsProductAbsViewModel.DefaultImpls.getProductWanLinkMode(this);
	}
	
	@Override
	public String getProductArea() {
		return AbsProductAbsViewModel.DefaultImpls.getProductArea(this);
	}

	@Override
	public String getUsername() {
		return AbsProductAbsViewModel.DefaultImpls.getUsername(this);
	}


	@Override
	public boolean isChineseApp() {
		return AbsProductAbsViewModel.DefaultImpls.isChineseApp(this);
	}
	/**
	 * There is no check on value here; null or unexpected strings reach DefaultImpls.isOffline as
	 * given.
	 */
	@Override
	public boolean isOffline(String value) {
		return AbsProductAbsViewModel.DefaultImpls.isOffline(this,value);
	}

	/**
	 * This forwards to DefaultImpls.isOnline on its own, so its result is not derived from
	 * isOffline in this class.
	 */
	@Override
	public boolean isOnline(String value) {
		return AbsProductAbsViewModel.DefaultImpls.isOnline(this,value);
	}

	
}
