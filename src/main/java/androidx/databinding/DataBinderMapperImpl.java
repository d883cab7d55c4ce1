/*
 * Sends every data-binding lookup to the app's generated mapper, the only mapper added here.
 */
package androidx.databinding;

/** The app's merged mapper, as data binding's compiler generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fensazo.dubtts.DataBinderMapperImpl());
  }
}
