package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by this name. It holds the app module's
 * mapper, whose dependencies bring in the mappers of every other module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvolia.travel.DataBinderMapperImpl());
  }
}
