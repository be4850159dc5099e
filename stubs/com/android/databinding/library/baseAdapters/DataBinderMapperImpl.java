// Stand-in for the data binding library's own mapper (its version is not served here): it maps no layout.
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
