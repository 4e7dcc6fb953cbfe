/*
 * Hands DataBindingUtil the app's own binding mapper, which finds the binding class for each
 * layout.
 */
package androidx.databinding;

/**
 * The app's entry to data binding: the mapper of com.quaremex.riceweather and the mappers it depends
 * on, for DataBindingUtil.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quaremex.riceweather.DataBinderMapperImpl());
  }
}
