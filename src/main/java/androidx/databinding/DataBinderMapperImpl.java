package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: what the data-binding processor generates for the app.
 * It names the app's mapper, which collects each module's, and each module's mapper by class name,
 * so that the modules whose bindings are built bind while others are still out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("oms.mmc.app.almanac.copy.gm.wnl.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.almanac.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.base.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.discovery.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.fate.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.feature.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.health.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.liteversion.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.main.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.modelnterface.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.note.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.perpetualcalendar.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.qifu.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.settings.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.shengxiao.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.torranix.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.user.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.weather.DataBinderMapperImpl");
        addMapper("com.velviria.almanac.widget.DataBinderMapperImpl");
        addMapper("oms.mmc.fast.DataBinderMapperImpl");
        addMapper("oms.mmc.fast.multitype.DataBinderMapperImpl");
        addMapper("oms.mmc.fastdialog.DataBinderMapperImpl");
        addMapper("oms.mmc.fortunetelling.fate.elrevan2014.library.DataBinderMapperImpl");
        addMapper("oms.mmc.fortunetelling.fate.ziweicore.DataBinderMapperImpl");
        addMapper("oms.mmc.fortunetelling.independent.base.DataBinderMapperImpl");
        addMapper("oms.mmc.fu.DataBinderMapperImpl");
    }
}
