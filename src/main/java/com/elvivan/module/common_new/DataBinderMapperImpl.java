/*
 * Data binding mapper for a module with no layouts of its own. It lists the mappers of ten
 * dependency modules in collectDependencies, and its own lookups find nothing. Its tagRequiredIds,
 * layout map and BR table are empty except for the "_all" id, so getLayoutId returns 0 and both
 * getDataBinder overloads return null, which leaves binding to the dependency mappers.
 */
package com.elvivan.module.common_new;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dylanc.tracker.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.elvivan.lib_base_adv.DataBinderMapperImpl());
    result.add(new com.nanchen.compresshelper.DataBinderMapperImpl());
    result.add(new me.charity.alipay.DataBinderMapperImpl());
    result.add(new me.charity.core.DataBinderMapperImpl());
    result.add(new me.charity.third.base.DataBinderMapperImpl());
    result.add(new me.charity.wx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // tagRequiredIds is empty, so get returns its default 0 for any layout id and this branch is
    // not taken; the result is always null.
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is absent from the map gives 0, and since the map is empty, every non-null tag
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so 0 gives "_all" and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first, so a null or empty array skips the tag test instead
    // of indexing views[0].
    if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
