/*
 * Adds exactly one mapper when constructed, the app module's; the merged mapper then resolves
 * layouts through it.
 */
package androidx.databinding;

/**
 * The app's merged data binding mapper, as the data binding build generates it: DataBindingUtil
 * loads it by this name, and it adds the app module's mapper (which brings its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.tallatix.android.DataBinderMapperImpl());
  }
}
