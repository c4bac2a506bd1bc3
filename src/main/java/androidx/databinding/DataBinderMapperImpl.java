package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, as the data-binding compiler generates it:
 * it hands every layout to the app's own mapper, which pulls in the library mappers. The app's
 * mapper is found by its package, as for a feature module, so that this class stands apart from
 * the binding classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.galroro.app");
  }
}
