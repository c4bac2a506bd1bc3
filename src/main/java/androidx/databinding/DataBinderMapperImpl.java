/*
 * Registers exactly two mappers, by package name, in its package-private constructor, so only code
 * in androidx.databinding can create it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, as the data-binding compiler generates it:
 * it hands every layout to the app's own mappers (com.galroro.app and its databinding package),
 * which pull in the library mappers. They are found by their packages, as feature modules' mappers
 * are, so that this class stands apart from the binding classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.galroro.app");
    addMapper("com.galroro.app.databinding");
  }
}
