package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: what the data-binding processor generates for the app,
 * handing on to the app's mapper, which collects each module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new oms.mmc.app.almanac.copy.gm.wnl.DataBinderMapperImpl());
    }
}
