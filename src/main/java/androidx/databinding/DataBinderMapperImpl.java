/*
 * Hands the app's layout-to-binding mapper to the merged mapper that data binding queries.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new li.yapp.sdk.DataBinderMapperImpl());
  }
}
