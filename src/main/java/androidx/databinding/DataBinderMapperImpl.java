package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, as the data-binding compiler generates it:
 * it hands every layout to the app's own mapper, which pulls in the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galroro.app.DataBinderMapperImpl());
    addMapper(new com.galroro.app.databinding.DataBinderMapperImpl());
  }
}
