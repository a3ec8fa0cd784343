/*
 * Serves as the data binding mapper for this login module: it answers layout-id, tag and
 * binding-id lookups from two static tables and returns the mappers of ten dependent libraries so
 * they are consulted too. No layouts are put into its tables here, so neither getDataBinder
 * overload builds a binding; each returns null after its tag check.
 */
package com.elvivan.lib_login;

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
  /**
   * SparseIntArray.get yields 0 for an id with no entry, which is why both binder methods test for
   * a value above 0.
   */
  public static final SparseIntArray LAYOUTS = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Throws only when layoutId has a positive entry and the view has no tag; otherwise null is
    // returned.
    if (LAYOUTS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Same check as the single-view overload, applied to the first view; a null or empty array
    // skips it.
    if (view != null && view.length != 0 && LAYOUTS.get(layoutId) > 0 && view[0].getTag() == null) {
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
    // A tag with no entry gives null from the map, which becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below, kept in the order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dylanc.tracker.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.elvivan.export_module_servicecenter.DataBinderMapperImpl());
    result.add(new com.elvivan.module.common_new.DataBinderMapperImpl());
    result.add(new me.charity.alipay.DataBinderMapperImpl());
    result.add(new me.charity.core.DataBinderMapperImpl());
    result.add(new me.charity.third.base.DataBinderMapperImpl());
    result.add(new me.charity.wx.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
