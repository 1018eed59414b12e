package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: what the data-binding processor generates for the app.
 * It names the app's mapper, which collects each module's, and each module's mapper by its package
 * (MergedDataBinderMapper loads "<package>.DataBinderMapperImpl"), so that the modules whose
 * bindings are built bind while others are still out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("oms.mmc.app.almanac.copy.gm.wnl");
        addMapper("com.velviria.almanac.almanac");
        addMapper("com.velviria.almanac.base");
        addMapper("com.velviria.almanac.discovery");
        addMapper("com.velviria.almanac.fate");
        addMapper("com.velviria.almanac.feature");
        addMapper("com.velviria.almanac.health");
        addMapper("com.velviria.almanac.liteversion");
        addMapper("com.velviria.almanac.main");
        addMapper("com.velviria.almanac.modelnterface");
        addMapper("com.velviria.almanac.note");
        addMapper("com.velviria.almanac.perpetualcalendar");
        addMapper("com.velviria.almanac.qifu");
        addMapper("com.velviria.almanac.settings");
        addMapper("com.velviria.almanac.shengxiao");
        addMapper("com.velviria.almanac.torranix");
        addMapper("com.velviria.almanac.user");
        addMapper("com.velviria.almanac.weather");
        addMapper("com.velviria.almanac.widget");
        addMapper("oms.mmc.fast");
        addMapper("oms.mmc.fast.multitype");
        addMapper("oms.mmc.fastdialog");
        addMapper("oms.mmc.fortunetelling.fate.elrevan2014.library");
        addMapper("oms.mmc.fortunetelling.fate.ziweicore");
        addMapper("oms.mmc.fortunetelling.independent.base");
        addMapper("oms.mmc.fu");
    }
}
