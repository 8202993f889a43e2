package androidx.databinding;

/**
 * What the data binding compiler generates: DataBindingUtil creates it by name and it hands on to
 * the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's generated mapper supplies the bindings for its own layouts, such as
    // TouchToUnlockViewBinding; without it they cannot be resolved.
    addMapper(new com.daltelix.lockscreen.ios.notification.DataBinderMapperImpl());
  }
}
