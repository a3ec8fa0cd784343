// Stand-in for the data-binding mapper that the build of CompressHelper (com.nanchen.compresshelper, nanchen2251) generates; the library is not
// served by any registry. The library has no data-binding layouts, so, like the generated one, this mapper
// knows no layout of its own and only merges the base adapters' mapper.
package com.nanchen.compresshelper;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
