/*
 * Carries one onPageScrolled callback's three arguments together with the ViewPager2 that reported
 * them.
 */
package com.jakewharton.rxbinding4.viewpager2

import androidx.viewpager2.widget.ViewPager2

data class PageScrollEvent(
  public val viewPager2: ViewPager2,
  public val position: Int,
  public val positionOffset: Float,
  public val positionOffsetPixels: Int,
)
