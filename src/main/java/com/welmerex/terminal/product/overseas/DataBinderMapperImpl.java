/*
 * Answers the data binding lookups from static tables. getLayoutId reads layout ids from
 * LayoutIdLookup, and convertBrIdToString reads names from BrIdLookup. Both getDataBinder
 * overloads check a view tag only for layouts listed in tagRequiredIds, and otherwise return null.
 * That table is created empty, so no tag check runs unless ids are put into it.
 * collectDependencies chains this mapper to the base adapters mapper.
 */
package com.welmerex.terminal.product.overseas;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

    // SparseIntArray.get returns 0 for a missing key, so a layout not in tagRequiredIds skips the
    // tag check.
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {

    // A null or empty array returns before views[0] is read. Only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, and so does an unknown tag, because the HashMap returns null for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Any id not in BrIdLookup gives null. With the single seeded entry, 0 gives "_all".
    String tmpVal = BrIdLookup.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency, so lookups this class does not answer can
    // go to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
