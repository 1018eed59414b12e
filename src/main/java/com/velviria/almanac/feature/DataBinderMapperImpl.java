/*
 * Resolves data-binding objects for the 83 layouts of this feature module, as a DataBinderMapper
 * for the androidx data binding runtime. A layout resource id is first turned into a private
 * number from 1 to 83 through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then picks
 * the binding class for that number, but only after the root view's tag equals the expected
 * "layout/<name>_0" string. getLayoutId goes the other way, from such a tag to the resource id,
 * and convertBrIdToString turns a bindable-property id into its name. The three lookup tables are
 * filled once in static initializers and only read afterwards.
 */
package com.velviria.almanac.feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.databinding.AlmanacActivityDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsTextBindingImpl;
import com.velviria.almanac.feature.databinding.AlmanacBinderYijiBindingImpl;
import com.velviria.almanac.feature.databinding.ArchivesActivityPickerBindingImpl;
import com.velviria.almanac.feature.databinding.ArchivesBinderUserBindingImpl;
import com.velviria.almanac.feature.databinding.ArchivesDialogUserPayMenusBindingImpl;
import com.velviria.almanac.feature.databinding.ArchivesUiMainBindingImpl;
import com.velviria.almanac.feature.databinding.CourseActivityBookChapterContentBindingImpl;
import com.velviria.almanac.feature.databinding.CourseActivityBookChapterListBindingImpl;
import com.velviria.almanac.feature.databinding.CourseActivityBookListBindingImpl;
import com.velviria.almanac.feature.databinding.CourseActivityBookReadingSettingsBindingImpl;
import com.velviria.almanac.feature.databinding.CourseActivityCourseDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBlockBooksBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBlockBooksChildBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBlockCategoryBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBlockCategoryChildBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBlockCoursesBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBlockCoursesChildBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBookChapterAuthorBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBookChapterBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderBookListBindingImpl;
import com.velviria.almanac.feature.databinding.CourseBinderHandBookBindingImpl;
import com.velviria.almanac.feature.databinding.CourseDetailsBinderBannerBindingImpl;
import com.velviria.almanac.feature.databinding.CourseDetailsBinderClassesBindingImpl;
import com.velviria.almanac.feature.databinding.CourseDetailsBinderIntroBindingImpl;
import com.velviria.almanac.feature.databinding.CourseDetailsBinderNodeBindingImpl;
import com.velviria.almanac.feature.databinding.CourseFragmentBookListBindingImpl;
import com.velviria.almanac.feature.databinding.CourseFragmentClassBindingImpl;
import com.velviria.almanac.feature.databinding.CourseFragmentDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.CourseFragmentHandBookBindingImpl;
import com.velviria.almanac.feature.databinding.CourseFragmentIntroBindingImpl;
import com.velviria.almanac.feature.databinding.DreamItemHotBindingImpl;
import com.velviria.almanac.feature.databinding.DreamItemSearchBindingImpl;
import com.velviria.almanac.feature.databinding.DreamItemTypeBindingImpl;
import com.velviria.almanac.feature.databinding.DreamUiDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.DreamUiMainBindingImpl;
import com.velviria.almanac.feature.databinding.DreamUiSearchBindingImpl;
import com.velviria.almanac.feature.databinding.FolkloreDialogDecodeBindingImpl;
import com.velviria.almanac.feature.databinding.FolkloreItemOmenBindingImpl;
import com.velviria.almanac.feature.databinding.FolkloreUiMainBindingImpl;
import com.velviria.almanac.feature.databinding.HandbookActivityDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.HandbookActivityMainBindingImpl;
import com.velviria.almanac.feature.databinding.HandbookItemCategoryBindingImpl;
import com.velviria.almanac.feature.databinding.HandbookItemDetailsImageBindingImpl;
import com.velviria.almanac.feature.databinding.HandbookItemDetailsTextBindingImpl;
import com.velviria.almanac.feature.databinding.HandbookItemEssayBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixFmMainNewBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixFmMainOldBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemDecodeGodBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemDecodeVipIntroBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemGodBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemMainNewBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemMainNewBodyBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemMainNewTitleBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemMainOldBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixItemMySaveBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixUiGodDetailsBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixUiMySaveBindingImpl;
import com.velviria.almanac.feature.databinding.GarratixUiResultBindingImpl;
import com.velviria.almanac.feature.databinding.ToolsActivityCalravioListBindingImpl;
import com.velviria.almanac.feature.databinding.ToolsActivityToolsListBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockCourseBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockCourseChildBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockImageColumns2BindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockImageColumns2ChildBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockToolsBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockToolsChildBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockWallpaperBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockWallpaperChildBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockWealBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderBlockWealChildBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderSaleProductBindingImpl;
import com.velviria.almanac.feature.databinding.VipBinderSaleWealBindingImpl;
import com.velviria.almanac.feature.databinding.VipFmMainTabBindingImpl;
import com.velviria.almanac.feature.databinding.VipFmVipContentBindingImpl;
import com.velviria.almanac.feature.databinding.VipFmVipSaleBindingImpl;
import com.velviria.almanac.feature.databinding.WallpaperActivityPreviewBindingImpl;
import com.velviria.almanac.feature.databinding.WallpaperBinderPreviewBindingImpl;
import com.velviria.almanac.feature.databinding.WallpaperDialogDownloadBindingImpl;
import com.velviria.almanac.feature.databinding.WallpaperDialogIntroBindingImpl;
import com.velviria.almanac.feature.databinding.XingzuoFmMainBindingImpl;
import com.velviria.almanac.feature.databinding.XingzuoFmQuatatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance behaves the same and reads only the static
 * tables below. collectDependencies lists seven further mappers for layouts and property ids that
 * this class does not cover itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run from 1 to 83 without gaps, one per layout. 0 is left unused because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout
     * of this module". Every value must stay unique and positive: a duplicate would produce two
     * identical case labels and fail to compile, and a value of 0 or below would never pass the >
     * 0 check.
     */
    private static final int LAYOUT_ALMANACACTIVITYDETAILS = 1;

    private static final int LAYOUT_ALMANACBINDERDETAILS = 2;

    private static final int LAYOUT_ALMANACBINDERDETAILSTEXT = 3;

    private static final int LAYOUT_ALMANACBINDERYIJI = 4;

    /**
     * Ids 5 to 8 serve the four archives_ layouts. The constant is the only link between a put in
     * the static block and its case label, so both places must name the same constant.
     */
    private static final int LAYOUT_ARCHIVESACTIVITYPICKER = 5;

    private static final int LAYOUT_ARCHIVESBINDERUSER = 6;

    private static final int LAYOUT_ARCHIVESDIALOGUSERPAYMENUS = 7;

    private static final int LAYOUT_ARCHIVESUIMAIN = 8;

    /**
     * Ids 9 to 32 serve the 24 course_ layouts. They include parent and _child pairs such as 14
     * and 15, which get separate numbers and therefore separate tag checks.
     */
    private static final int LAYOUT_COURSEACTIVITYBOOKCHAPTERCONTENT = 9;

    private static final int LAYOUT_COURSEACTIVITYBOOKCHAPTERLIST = 10;

    private static final int LAYOUT_COURSEACTIVITYBOOKLIST = 11;

    private static final int LAYOUT_COURSEACTIVITYBOOKREADINGSETTINGS = 12;

    private static final int LAYOUT_COURSEACTIVITYCOURSEDETAILS = 13;

    private static final int LAYOUT_COURSEBINDERBLOCKBOOKS = 14;

    private static final int LAYOUT_COURSEBINDERBLOCKBOOKSCHILD = 15;

    private static final int LAYOUT_COURSEBINDERBLOCKCATEGORY = 16;

    private static final int LAYOUT_COURSEBINDERBLOCKCATEGORYCHILD = 17;

    private static final int LAYOUT_COURSEBINDERBLOCKCOURSES = 18;

    private static final int LAYOUT_COURSEBINDERBLOCKCOURSESCHILD = 19;

    private static final int LAYOUT_COURSEBINDERBOOKCHAPTER = 20;

    private static final int LAYOUT_COURSEBINDERBOOKCHAPTERAUTHOR = 21;

    private static final int LAYOUT_COURSEBINDERBOOKLIST = 22;

    private static final int LAYOUT_COURSEBINDERHANDBOOK = 23;

    private static final int LAYOUT_COURSEDETAILSBINDERBANNER = 24;

    private static final int LAYOUT_COURSEDETAILSBINDERCLASSES = 25;

    private static final int LAYOUT_COURSEDETAILSBINDERINTRO = 26;

    private static final int LAYOUT_COURSEDETAILSBINDERNODE = 27;

    private static final int LAYOUT_COURSEFRAGMENTBOOKLIST = 28;

    private static final int LAYOUT_COURSEFRAGMENTCLASS = 29;

    private static final int LAYOUT_COURSEFRAGMENTDETAILS = 30;

    private static final int LAYOUT_COURSEFRAGMENTHANDBOOK = 31;

    private static final int LAYOUT_COURSEFRAGMENTINTRO = 32;

    /**
     * Ids 33 to 38 serve the six dream_ layouts, split into three item layouts and three ui
     * layouts.
     */
    private static final int LAYOUT_DREAMITEMHOT = 33;

    private static final int LAYOUT_DREAMITEMSEARCH = 34;

    private static final int LAYOUT_DREAMITEMTYPE = 35;

    private static final int LAYOUT_DREAMUIDETAILS = 36;

    private static final int LAYOUT_DREAMUIMAIN = 37;

    private static final int LAYOUT_DREAMUISEARCH = 38;

    /**
     * Ids 39 to 41 serve the three folklore_ layouts.
     */
    private static final int LAYOUT_FOLKLOREDIALOGDECODE = 39;

    private static final int LAYOUT_FOLKLOREITEMOMEN = 40;

    private static final int LAYOUT_FOLKLOREUIMAIN = 41;

    /**
     * Ids 42 to 47 serve the six handbook_ layouts.
     */
    private static final int LAYOUT_HANDBOOKACTIVITYDETAILS = 42;

    private static final int LAYOUT_HANDBOOKACTIVITYMAIN = 43;

    private static final int LAYOUT_HANDBOOKITEMCATEGORY = 44;

    private static final int LAYOUT_HANDBOOKITEMDETAILSIMAGE = 45;

    private static final int LAYOUT_HANDBOOKITEMDETAILSTEXT = 46;

    private static final int LAYOUT_HANDBOOKITEMESSAY = 47;

    /**
     * Ids 48 to 60, 13 constants in all, carry LINGQIAN in their names, but the static block pairs
     * them with the 13 garratix_ layouts. Matching goes only by the number, so the label text
     * never has to agree with the layout name.
     */
    private static final int LAYOUT_LINGQIANFMMAINNEW = 48;

    private static final int LAYOUT_LINGQIANFMMAINOLD = 49;

    private static final int LAYOUT_LINGQIANITEMDECODEGOD = 50;

    private static final int LAYOUT_LINGQIANITEMDECODEVIPINTRO = 51;

    private static final int LAYOUT_LINGQIANITEMGOD = 52;

    private static final int LAYOUT_LINGQIANITEMMAINNEW = 53;

    private static final int LAYOUT_LINGQIANITEMMAINNEWBODY = 54;

    private static final int LAYOUT_LINGQIANITEMMAINNEWTITLE = 55;

    private static final int LAYOUT_LINGQIANITEMMAINOLD = 56;

    private static final int LAYOUT_LINGQIANITEMMYSAVE = 57;

    private static final int LAYOUT_LINGQIANUIGODDETAILS = 58;

    private static final int LAYOUT_LINGQIANUIMYSAVE = 59;

    private static final int LAYOUT_LINGQIANUIRESULT = 60;

    /**
     * Holds 61, which the static block pairs with R.layout.tools_activity_calravio_list even
     * though the constant's name reads CESUAN.
     */
    private static final int LAYOUT_TOOLSACTIVITYCESUANLIST = 61;

    private static final int LAYOUT_TOOLSACTIVITYTOOLSLIST = 62;

    /**
     * Ids 63 to 77 serve the 15 vip_ layouts, again with each block layout and its _child layout
     * numbered separately.
     */
    private static final int LAYOUT_VIPBINDERBLOCKCOURSE = 63;

    private static final int LAYOUT_VIPBINDERBLOCKCOURSECHILD = 64;

    private static final int LAYOUT_VIPBINDERBLOCKIMAGECOLUMNS2 = 65;

    private static final int LAYOUT_VIPBINDERBLOCKIMAGECOLUMNS2CHILD = 66;

    private static final int LAYOUT_VIPBINDERBLOCKTOOLS = 67;

    private static final int LAYOUT_VIPBINDERBLOCKTOOLSCHILD = 68;

    private static final int LAYOUT_VIPBINDERBLOCKWALLPAPER = 69;

    private static final int LAYOUT_VIPBINDERBLOCKWALLPAPERCHILD = 70;

    private static final int LAYOUT_VIPBINDERBLOCKWEAL = 71;

    private static final int LAYOUT_VIPBINDERBLOCKWEALCHILD = 72;

    private static final int LAYOUT_VIPBINDERSALEPRODUCT = 73;

    private static final int LAYOUT_VIPBINDERSALEWEAL = 74;

    private static final int LAYOUT_VIPFMMAINTAB = 75;

    private static final int LAYOUT_VIPFMVIPCONTENT = 76;

    private static final int LAYOUT_VIPFMVIPSALE = 77;

    /**
     * Ids 78 to 81 serve the four wallpaper_ layouts.
     */
    private static final int LAYOUT_WALLPAPERACTIVITYPREVIEW = 78;

    private static final int LAYOUT_WALLPAPERBINDERPREVIEW = 79;

    private static final int LAYOUT_WALLPAPERDIALOGDOWNLOAD = 80;

    private static final int LAYOUT_WALLPAPERDIALOGINTRO = 81;

    private static final int LAYOUT_XINGZUOFMMAIN = 82;

    /**
     * Holds 83, the highest id and also the number of entries, and is paired with
     * R.layout.xingzuo_fm_quatator even though the constant's name reads YUNSHI.
     */
    private static final int LAYOUT_XINGZUOFMYUNSHI = 83;

    /**
     * Maps R.layout resource ids to the numbers 1 to 83 above and is created with room for exactly
     * those 83 entries. It is filled when the outer class is initialized, so it is complete before
     * any method here can run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

    static {
        // Each put pairs a resource id with its private number. A layout left out here makes
        // getDataBinder return null for it even if a case exists. A layout put here without a
        // matching case also falls through the switch and returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_details, LAYOUT_ALMANACACTIVITYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_details, LAYOUT_ALMANACBINDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_details_text, LAYOUT_ALMANACBINDERDETAILSTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_yiji, LAYOUT_ALMANACBINDERYIJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archives_activity_picker, LAYOUT_ARCHIVESACTIVITYPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archives_binder_user, LAYOUT_ARCHIVESBINDERUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archives_dialog_user_pay_menus, LAYOUT_ARCHIVESDIALOGUSERPAYMENUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archives_ui_main, LAYOUT_ARCHIVESUIMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_book_chapter_content, LAYOUT_COURSEACTIVITYBOOKCHAPTERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_book_chapter_list, LAYOUT_COURSEACTIVITYBOOKCHAPTERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_book_list, LAYOUT_COURSEACTIVITYBOOKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_book_reading_settings, LAYOUT_COURSEACTIVITYBOOKREADINGSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_course_details, LAYOUT_COURSEACTIVITYCOURSEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_block_books, LAYOUT_COURSEBINDERBLOCKBOOKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_block_books_child, LAYOUT_COURSEBINDERBLOCKBOOKSCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_block_category, LAYOUT_COURSEBINDERBLOCKCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_block_category_child, LAYOUT_COURSEBINDERBLOCKCATEGORYCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_block_courses, LAYOUT_COURSEBINDERBLOCKCOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_block_courses_child, LAYOUT_COURSEBINDERBLOCKCOURSESCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_book_chapter, LAYOUT_COURSEBINDERBOOKCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_book_chapter_author, LAYOUT_COURSEBINDERBOOKCHAPTERAUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_book_list, LAYOUT_COURSEBINDERBOOKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_binder_hand_book, LAYOUT_COURSEBINDERHANDBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_details_binder_banner, LAYOUT_COURSEDETAILSBINDERBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_details_binder_classes, LAYOUT_COURSEDETAILSBINDERCLASSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_details_binder_intro, LAYOUT_COURSEDETAILSBINDERINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_details_binder_node, LAYOUT_COURSEDETAILSBINDERNODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_book_list, LAYOUT_COURSEFRAGMENTBOOKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_class, LAYOUT_COURSEFRAGMENTCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_details, LAYOUT_COURSEFRAGMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_hand_book, LAYOUT_COURSEFRAGMENTHANDBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_intro, LAYOUT_COURSEFRAGMENTINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_item_hot, LAYOUT_DREAMITEMHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_item_search, LAYOUT_DREAMITEMSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_item_type, LAYOUT_DREAMITEMTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_ui_details, LAYOUT_DREAMUIDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_ui_main, LAYOUT_DREAMUIMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dream_ui_search, LAYOUT_DREAMUISEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folklore_dialog_decode, LAYOUT_FOLKLOREDIALOGDECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folklore_item_omen, LAYOUT_FOLKLOREITEMOMEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folklore_ui_main, LAYOUT_FOLKLOREUIMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handbook_activity_details, LAYOUT_HANDBOOKACTIVITYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handbook_activity_main, LAYOUT_HANDBOOKACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handbook_item_category, LAYOUT_HANDBOOKITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handbook_item_details_image, LAYOUT_HANDBOOKITEMDETAILSIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handbook_item_details_text, LAYOUT_HANDBOOKITEMDETAILSTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handbook_item_essay, LAYOUT_HANDBOOKITEMESSAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_fm_main_new, LAYOUT_LINGQIANFMMAINNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_fm_main_old, LAYOUT_LINGQIANFMMAINOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_decode_god, LAYOUT_LINGQIANITEMDECODEGOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_decode_vip_intro, LAYOUT_LINGQIANITEMDECODEVIPINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_god, LAYOUT_LINGQIANITEMGOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_main_new, LAYOUT_LINGQIANITEMMAINNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_main_new_body, LAYOUT_LINGQIANITEMMAINNEWBODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_main_new_title, LAYOUT_LINGQIANITEMMAINNEWTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_main_old, LAYOUT_LINGQIANITEMMAINOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_item_my_save, LAYOUT_LINGQIANITEMMYSAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_ui_god_details, LAYOUT_LINGQIANUIGODDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_ui_my_save, LAYOUT_LINGQIANUIMYSAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garratix_ui_result, LAYOUT_LINGQIANUIRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_activity_calravio_list, LAYOUT_TOOLSACTIVITYCESUANLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_activity_tools_list, LAYOUT_TOOLSACTIVITYTOOLSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_course, LAYOUT_VIPBINDERBLOCKCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_course_child, LAYOUT_VIPBINDERBLOCKCOURSECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_image_columns2, LAYOUT_VIPBINDERBLOCKIMAGECOLUMNS2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_image_columns2_child, LAYOUT_VIPBINDERBLOCKIMAGECOLUMNS2CHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_tools, LAYOUT_VIPBINDERBLOCKTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_tools_child, LAYOUT_VIPBINDERBLOCKTOOLSCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_wallpaper, LAYOUT_VIPBINDERBLOCKWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_wallpaper_child, LAYOUT_VIPBINDERBLOCKWALLPAPERCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_weal, LAYOUT_VIPBINDERBLOCKWEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_block_weal_child, LAYOUT_VIPBINDERBLOCKWEALCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_sale_product, LAYOUT_VIPBINDERSALEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_binder_sale_weal, LAYOUT_VIPBINDERSALEWEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fm_main_tab, LAYOUT_VIPFMMAINTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fm_vip_content, LAYOUT_VIPFMVIPCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fm_vip_sale, LAYOUT_VIPFMVIPSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_activity_preview, LAYOUT_WALLPAPERACTIVITYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_binder_preview, LAYOUT_WALLPAPERBINDERPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_dialog_download, LAYOUT_WALLPAPERDIALOGDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_dialog_intro, LAYOUT_WALLPAPERDIALOGINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xingzuo_fm_main, LAYOUT_XINGZUOFMMAIN);
        // This is the 83rd and last put, so the table ends up with exactly as many entries as
        // there are constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xingzuo_fm_quatator, LAYOUT_XINGZUOFMYUNSHI);
    }

    /**
     * Returns a new list on every call holding seven newly created mappers: the androidx
     * base-adapters mapper and mappers from six other packages. These cover layouts and property
     * ids that this mapper does not know. The list's initial capacity of 7 equals the number of
     * adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // List order follows the order of the adds. Each mapper is a fresh instance rather than
        // one shared between calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
        result.add(new com.velviria.almanac.modelnterface.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.DataBinderMapperImpl());
        result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
        result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
        result.add(new oms.mmc.fu.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. The resource id is translated to an internal
     * number, the view's tag is checked, and the matching binding class is constructed with the
     * given component and view. The result is null when the layout is not one of this module's 83.
     * When the layout is known, a missing tag throws RuntimeException and a different tag throws
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.dream_item_hot yields 33. A layout id from another module is absent
        // from the table, so SparseIntArray.get yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only this module's ids reach the tag check. For any other id the view is never touched
        // and the method goes straight to returning null.
        if(localizedLayoutId > 0) {
            // The decision rests on the root view's tag as well as the layout id. A view whose
            // layout id maps here but whose tag names a different layout is rejected in its case
            // below.
            final Object tag = view.getTag();
            // For a known layout, a root view without a tag is an error and is never turned into a
            // null result. This differs from the unknown-layout path.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // A number from 1 to 83 matches exactly one case. Every case either returns or throws,
            // so no case falls through into the next.
            switch(localizedLayoutId) {
                // Example: tag "layout/almanac_activity_details_0" builds
                // AlmanacActivityDetailsBindingImpl. The string literal calls equals, so a tag
                // that is not a String simply fails the test. A tag missing the _0 suffix also
                // fails and reaches the throw.
                case  LAYOUT_ALMANACACTIVITYDETAILS: {
                    if ("layout/almanac_activity_details_0".equals(tag)) {
                        return new AlmanacActivityDetailsBindingImpl(component, view);
                    }
                    // The message includes the received tag through string concatenation, which
                    // uses the tag's toString. This shows which layout's tag was actually found on
                    // the view.
                    throw new IllegalArgumentException("The tag for almanac_activity_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ALMANACBINDERDETAILS: {
                    if ("layout/almanac_binder_details_0".equals(tag)) {
                        return new AlmanacBinderDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for almanac_binder_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ALMANACBINDERDETAILSTEXT: {
                    if ("layout/almanac_binder_details_text_0".equals(tag)) {
                        return new AlmanacBinderDetailsTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for almanac_binder_details_text is invalid. Received: " + tag);
                }
                case  LAYOUT_ALMANACBINDERYIJI: {
                    if ("layout/almanac_binder_yiji_0".equals(tag)) {
                        return new AlmanacBinderYijiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for almanac_binder_yiji is invalid. Received: " + tag);
                }
                // From here through case 8, each archives_ layout requires its own full tag. The
                // dialog layout at 7 is checked the same way as the activity and ui layouts.
                case  LAYOUT_ARCHIVESACTIVITYPICKER: {
                    if ("layout/archives_activity_picker_0".equals(tag)) {
                        return new ArchivesActivityPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for archives_activity_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_ARCHIVESBINDERUSER: {
                    if ("layout/archives_binder_user_0".equals(tag)) {
                        return new ArchivesBinderUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for archives_binder_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ARCHIVESDIALOGUSERPAYMENUS: {
                    if ("layout/archives_dialog_user_pay_menus_0".equals(tag)) {
                        return new ArchivesDialogUserPayMenusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for archives_dialog_user_pay_menus is invalid. Received: " + tag);
                }
                case  LAYOUT_ARCHIVESUIMAIN: {
                    if ("layout/archives_ui_main_0".equals(tag)) {
                        return new ArchivesUiMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for archives_ui_main is invalid. Received: " + tag);
                }
                // Cases 9 to 32 cover the course_ layouts, and each accepts only the tag string
                // formed from its own layout name. For example, 9 needs
                // "layout/course_activity_book_chapter_content_0".
                case  LAYOUT_COURSEACTIVITYBOOKCHAPTERCONTENT: {
                    if ("layout/course_activity_book_chapter_content_0".equals(tag)) {
                        return new CourseActivityBookChapterContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_activity_book_chapter_content is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEACTIVITYBOOKCHAPTERLIST: {
                    if ("layout/course_activity_book_chapter_list_0".equals(tag)) {
                        return new CourseActivityBookChapterListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_activity_book_chapter_list is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEACTIVITYBOOKLIST: {
                    if ("layout/course_activity_book_list_0".equals(tag)) {
                        return new CourseActivityBookListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_activity_book_list is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEACTIVITYBOOKREADINGSETTINGS: {
                    if ("layout/course_activity_book_reading_settings_0".equals(tag)) {
                        return new CourseActivityBookReadingSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_activity_book_reading_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEACTIVITYCOURSEDETAILS: {
                    if ("layout/course_activity_course_details_0".equals(tag)) {
                        return new CourseActivityCourseDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_activity_course_details is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEBINDERBLOCKBOOKS: {
                    if ("layout/course_binder_block_books_0".equals(tag)) {
                        return new CourseBinderBlockBooksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_binder_block_books is invalid. Received: " + tag);
                }
                // Case 15 is separate from case 14. A view inflated from the _child layout must
                // carry the _child tag, and the parent's tag "layout/course_binder_block_books_0"
                // would be rejected here.
                case  LAYOUT_COURSEBINDERBLOCKBOOKSCHILD: {
                    if ("layout/course_binder_block_books_child_0".equals(tag)) {
                        return new CourseBinderBlockBooksChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_binder_block_books_child is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEBINDERBLOCKCATEGORY: {
                    if ("layout/course_binder_block_category_0".equals(tag)) {
                        return new CourseBinderBlockCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_binder_block_category is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEBINDERBLOCKCATEGORYCHILD: {
                    if ("layout/course_binder_block_category_child_0".equals(tag)) {
                        return new CourseBinderBlockCategoryChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_binder_block_category_child is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEBINDERBLOCKCOURSES: {
                    if ("layout/course_binder_block_courses_0".equals(tag)) {
                        return new CourseBinderBlockCoursesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_binder_block_courses is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEBINDERBLOCKCOURSESCHILD: {
                    if ("layout/course_binder_block_courses_child_0".equals(tag)) {
                        return new CourseBinderBlockCoursesChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_binder_block_courses_child is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEBINDERBOOKCHAPTER: {
                    if ("layout/course_binder_book_chapter_0".equals(tag)) {
                        return new CourseBinderBookChapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_binder_book_chapter is invalid. Received: " + tag);
                }
                // Number 21 is the _author variant of 20, so its tag carries the _author part and
                // the plain chapter tag fails here.
                case  LAYOUT_COURSEBINDERBOOKCHAPTERAUTHOR: {
                    if ("layout/course_binder_book_chapter_author_0".equals(tag)) {
                        return new CourseBinderBookChapterAuthorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_binder_book_chapter_author is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEBINDERBOOKLIST: {
                    if ("layout/course_binder_book_list_0".equals(tag)) {
                        return new CourseBinderBookListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_binder_book_list is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEBINDERHANDBOOK: {
                    if ("layout/course_binder_hand_book_0".equals(tag)) {
                        return new CourseBinderHandBookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_binder_hand_book is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEDETAILSBINDERBANNER: {
                    if ("layout/course_details_binder_banner_0".equals(tag)) {
                        return new CourseDetailsBinderBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_details_binder_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEDETAILSBINDERCLASSES: {
                    if ("layout/course_details_binder_classes_0".equals(tag)) {
                        return new CourseDetailsBinderClassesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_details_binder_classes is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEDETAILSBINDERINTRO: {
                    if ("layout/course_details_binder_intro_0".equals(tag)) {
                        return new CourseDetailsBinderIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_details_binder_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEDETAILSBINDERNODE: {
                    if ("layout/course_details_binder_node_0".equals(tag)) {
                        return new CourseDetailsBinderNodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_details_binder_node is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEFRAGMENTBOOKLIST: {
                    if ("layout/course_fragment_book_list_0".equals(tag)) {
                        return new CourseFragmentBookListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_fragment_book_list is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEFRAGMENTCLASS: {
                    if ("layout/course_fragment_class_0".equals(tag)) {
                        return new CourseFragmentClassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_fragment_class is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEFRAGMENTDETAILS: {
                    if ("layout/course_fragment_details_0".equals(tag)) {
                        return new CourseFragmentDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_fragment_details is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEFRAGMENTHANDBOOK: {
                    if ("layout/course_fragment_hand_book_0".equals(tag)) {
                        return new CourseFragmentHandBookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_fragment_hand_book is invalid. Received: " + tag);
                }
                case  LAYOUT_COURSEFRAGMENTINTRO: {
                    if ("layout/course_fragment_intro_0".equals(tag)) {
                        return new CourseFragmentIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_fragment_intro is invalid. Received: " + tag);
                }
                // Cases 33 to 38 handle the dream_ layouts. For example, number 33 with tag
                // "layout/dream_item_hot_0" yields DreamItemHotBindingImpl.
                case  LAYOUT_DREAMITEMHOT: {
                    if ("layout/dream_item_hot_0".equals(tag)) {
                        return new DreamItemHotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dream_item_hot is invalid. Received: " + tag);
                }
                case  LAYOUT_DREAMITEMSEARCH: {
                    if ("layout/dream_item_search_0".equals(tag)) {
                        return new DreamItemSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dream_item_search is invalid. Received: " + tag);
                }
                case  LAYOUT_DREAMITEMTYPE: {
                    if ("layout/dream_item_type_0".equals(tag)) {
                        return new DreamItemTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dream_item_type is invalid. Received: " + tag);
                }
                case  LAYOUT_DREAMUIDETAILS: {
                    if ("layout/dream_ui_details_0".equals(tag)) {
                        return new DreamUiDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dream_ui_details is invalid. Received: " + tag);
                }
                case  LAYOUT_DREAMUIMAIN: {
                    if ("layout/dream_ui_main_0".equals(tag)) {
                        return new DreamUiMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dream_ui_main is invalid. Received: " + tag);
                }
                case  LAYOUT_DREAMUISEARCH: {
                    if ("layout/dream_ui_search_0".equals(tag)) {
                        return new DreamUiSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dream_ui_search is invalid. Received: " + tag);
                }
                // Cases 39 to 41 handle the folklore_ layouts, one dialog, one item and one ui
                // layout.
                case  LAYOUT_FOLKLOREDIALOGDECODE: {
                    if ("layout/folklore_dialog_decode_0".equals(tag)) {
                        return new FolkloreDialogDecodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for folklore_dialog_decode is invalid. Received: " + tag);
                }
                case  LAYOUT_FOLKLOREITEMOMEN: {
                    if ("layout/folklore_item_omen_0".equals(tag)) {
                        return new FolkloreItemOmenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for folklore_item_omen is invalid. Received: " + tag);
                }
                case  LAYOUT_FOLKLOREUIMAIN: {
                    if ("layout/folklore_ui_main_0".equals(tag)) {
                        return new FolkloreUiMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for folklore_ui_main is invalid. Received: " + tag);
                }
                // Cases 42 to 47 handle the handbook_ layouts. The two details item layouts at 45
                // and 46 differ only in their _image and _text endings, and each tag must carry
                // the right one.
                case  LAYOUT_HANDBOOKACTIVITYDETAILS: {
                    if ("layout/handbook_activity_details_0".equals(tag)) {
                        return new HandbookActivityDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for handbook_activity_details is invalid. Received: " + tag);
                }
                case  LAYOUT_HANDBOOKACTIVITYMAIN: {
                    if ("layout/handbook_activity_main_0".equals(tag)) {
                        return new HandbookActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for handbook_activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_HANDBOOKITEMCATEGORY: {
                    if ("layout/handbook_item_category_0".equals(tag)) {
                        return new HandbookItemCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for handbook_item_category is invalid. Received: " + tag);
                }
                case  LAYOUT_HANDBOOKITEMDETAILSIMAGE: {
                    if ("layout/handbook_item_details_image_0".equals(tag)) {
                        return new HandbookItemDetailsImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for handbook_item_details_image is invalid. Received: " + tag);
                }
                case  LAYOUT_HANDBOOKITEMDETAILSTEXT: {
                    if ("layout/handbook_item_details_text_0".equals(tag)) {
                        return new HandbookItemDetailsTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for handbook_item_details_text is invalid. Received: " + tag);
                }
                case  LAYOUT_HANDBOOKITEMESSAY: {
                    if ("layout/handbook_item_essay_0".equals(tag)) {
                        return new HandbookItemEssayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for handbook_item_essay is invalid. Received: " + tag);
                }
                // LAYOUT_LINGQIANFMMAINNEW holds 48, the number stored for
                // R.layout.garratix_fm_main_new. This case therefore builds
                // GarratixFmMainNewBindingImpl even though the label and the class names differ.
                case  LAYOUT_LINGQIANFMMAINNEW: {
                    if ("layout/garratix_fm_main_new_0".equals(tag)) {
                        return new GarratixFmMainNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for garratix_fm_main_new is invalid. Received: " + tag);
                }
                // Number 49 is the _old counterpart of 48. The two have distinct tags, so a view
                // from one layout is never accepted as the other.
                case  LAYOUT_LINGQIANFMMAINOLD: {
                    if ("layout/garratix_fm_main_old_0".equals(tag)) {
                        return new GarratixFmMainOldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for garratix_fm_main_old is invalid. Received: " + tag);
                }
                case  LAYOUT_LINGQIANITEMDECODEGOD: {
                    if ("layout/garratix_item_decode_god_0".equals(tag)) {
                        return new GarratixItemDecodeGodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for garratix_item_decode_god is invalid. Received: " + tag);
                }
                case  LAYOUT_LINGQIANITEMDECODEVIPINTRO: {
                    if ("layout/garratix_item_decode_vip_intro_0".equals(tag)) {
                        return new GarratixItemDecodeVipIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for garratix_item_decode_vip_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_LINGQIANITEMGOD: {
                    if ("layout/garratix_item_god_0".equals(tag)) {
                        return new GarratixItemGodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for garratix_item_god is invalid. Received: " + tag);
                }
                case  LAYOUT_LINGQIANITEMMAINNEW: {
                    if ("layout/garratix_item_main_new_0".equals(tag)) {
                        return new GarratixItemMainNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for garratix_item_main_new is invalid. Received: " + tag);
                }
                // Numbers 54 and 55, the _body and _title layouts, are matched separately from 53.
                // Each needs its full suffixed tag, and "layout/garratix_item_main_new_0" alone
                // would fail here.
                case  LAYOUT_LINGQIANITEMMAINNEWBODY: {
                    if ("layout/garratix_item_main_new_body_0".equals(tag)) {
                        return new GarratixItemMainNewBodyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for garratix_item_main_new_body is invalid. Received: " + tag);
                }
                case  LAYOUT_LINGQIANITEMMAINNEWTITLE: {
                    if ("layout/garratix_item_main_new_title_0".equals(tag)) {
                        return new GarratixItemMainNewTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for garratix_item_main_new_title is invalid. Received: " + tag);
                }
                case  LAYOUT_LINGQIANITEMMAINOLD: {
                    if ("layout/garratix_item_main_old_0".equals(tag)) {
                        return new GarratixItemMainOldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for garratix_item_main_old is invalid. Received: " + tag);
                }
                case  LAYOUT_LINGQIANITEMMYSAVE: {
                    if ("layout/garratix_item_my_save_0".equals(tag)) {
                        return new GarratixItemMySaveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for garratix_item_my_save is invalid. Received: " + tag);
                }
                case  LAYOUT_LINGQIANUIGODDETAILS: {
                    if ("layout/garratix_ui_god_details_0".equals(tag)) {
                        return new GarratixUiGodDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for garratix_ui_god_details is invalid. Received: " + tag);
                }
                case  LAYOUT_LINGQIANUIMYSAVE: {
                    if ("layout/garratix_ui_my_save_0".equals(tag)) {
                        return new GarratixUiMySaveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for garratix_ui_my_save is invalid. Received: " + tag);
                }
                // Number 60 is the last of the 13 garratix_ cases that sit under LINGQIAN-named
                // labels.
                case  LAYOUT_LINGQIANUIRESULT: {
                    if ("layout/garratix_ui_result_0".equals(tag)) {
                        return new GarratixUiResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for garratix_ui_result is invalid. Received: " + tag);
                }
                // The label holds 61, stored for R.layout.tools_activity_calravio_list. A view of
                // that layout with tag "layout/tools_activity_calravio_list_0" therefore gets
                // ToolsActivityCalravioListBindingImpl.
                case  LAYOUT_TOOLSACTIVITYCESUANLIST: {
                    if ("layout/tools_activity_calravio_list_0".equals(tag)) {
                        return new ToolsActivityCalravioListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tools_activity_calravio_list is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLSACTIVITYTOOLSLIST: {
                    if ("layout/tools_activity_tools_list_0".equals(tag)) {
                        return new ToolsActivityToolsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tools_activity_tools_list is invalid. Received: " + tag);
                }
                // Cases 63 to 77 handle the vip_ layouts. Block layouts and their _child layouts
                // alternate, with odd-to-even pairs 63/64 through 71/72, and each has its own tag.
                case  LAYOUT_VIPBINDERBLOCKCOURSE: {
                    if ("layout/vip_binder_block_course_0".equals(tag)) {
                        return new VipBinderBlockCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_binder_block_course is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPBINDERBLOCKCOURSECHILD: {
                    if ("layout/vip_binder_block_course_child_0".equals(tag)) {
                        return new VipBinderBlockCourseChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_binder_block_course_child is invalid. Received: " + tag);
                }
                // The "2" in image_columns2 is part of the layout name, so the tag has to read
                // "layout/vip_binder_block_image_columns2_0" exactly.
                case  LAYOUT_VIPBINDERBLOCKIMAGECOLUMNS2: {
                    if ("layout/vip_binder_block_image_columns2_0".equals(tag)) {
                        return new VipBinderBlockImageColumns2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_binder_block_image_columns2 is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPBINDERBLOCKIMAGECOLUMNS2CHILD: {
                    if ("layout/vip_binder_block_image_columns2_child_0".equals(tag)) {
                        return new VipBinderBlockImageColumns2ChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_binder_block_image_columns2_child is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPBINDERBLOCKTOOLS: {
                    if ("layout/vip_binder_block_tools_0".equals(tag)) {
                        return new VipBinderBlockToolsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_binder_block_tools is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPBINDERBLOCKTOOLSCHILD: {
                    if ("layout/vip_binder_block_tools_child_0".equals(tag)) {
                        return new VipBinderBlockToolsChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_binder_block_tools_child is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPBINDERBLOCKWALLPAPER: {
                    if ("layout/vip_binder_block_wallpaper_0".equals(tag)) {
                        return new VipBinderBlockWallpaperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_binder_block_wallpaper is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPBINDERBLOCKWALLPAPERCHILD: {
                    if ("layout/vip_binder_block_wallpaper_child_0".equals(tag)) {
                        return new VipBinderBlockWallpaperChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_binder_block_wallpaper_child is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPBINDERBLOCKWEAL: {
                    if ("layout/vip_binder_block_weal_0".equals(tag)) {
                        return new VipBinderBlockWealBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_binder_block_weal is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPBINDERBLOCKWEALCHILD: {
                    if ("layout/vip_binder_block_weal_child_0".equals(tag)) {
                        return new VipBinderBlockWealChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_binder_block_weal_child is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPBINDERSALEPRODUCT: {
                    if ("layout/vip_binder_sale_product_0".equals(tag)) {
                        return new VipBinderSaleProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_binder_sale_product is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPBINDERSALEWEAL: {
                    if ("layout/vip_binder_sale_weal_0".equals(tag)) {
                        return new VipBinderSaleWealBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_binder_sale_weal is invalid. Received: " + tag);
                }
                // Numbers 75 to 77 are the three vip_fm_ layouts. For example, a tag of
                // "layout/vip_fm_main_tab_0" with R.layout.vip_fm_main_tab yields
                // VipFmMainTabBindingImpl.
                case  LAYOUT_VIPFMMAINTAB: {
                    if ("layout/vip_fm_main_tab_0".equals(tag)) {
                        return new VipFmMainTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_fm_main_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPFMVIPCONTENT: {
                    if ("layout/vip_fm_vip_content_0".equals(tag)) {
                        return new VipFmVipContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_fm_vip_content is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPFMVIPSALE: {
                    if ("layout/vip_fm_vip_sale_0".equals(tag)) {
                        return new VipFmVipSaleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_fm_vip_sale is invalid. Received: " + tag);
                }
                // Cases 78 to 81 handle the wallpaper_ layouts, one activity, one binder and two
                // dialog layouts.
                case  LAYOUT_WALLPAPERACTIVITYPREVIEW: {
                    if ("layout/wallpaper_activity_preview_0".equals(tag)) {
                        return new WallpaperActivityPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wallpaper_activity_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_WALLPAPERBINDERPREVIEW: {
                    if ("layout/wallpaper_binder_preview_0".equals(tag)) {
                        return new WallpaperBinderPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wallpaper_binder_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_WALLPAPERDIALOGDOWNLOAD: {
                    if ("layout/wallpaper_dialog_download_0".equals(tag)) {
                        return new WallpaperDialogDownloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wallpaper_dialog_download is invalid. Received: " + tag);
                }
                case  LAYOUT_WALLPAPERDIALOGINTRO: {
                    if ("layout/wallpaper_dialog_intro_0".equals(tag)) {
                        return new WallpaperDialogIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wallpaper_dialog_intro is invalid. Received: " + tag);
                }
                // Number 82 is the first of the two xingzuo_ layouts.
                case  LAYOUT_XINGZUOFMMAIN: {
                    if ("layout/xingzuo_fm_main_0".equals(tag)) {
                        return new XingzuoFmMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xingzuo_fm_main is invalid. Received: " + tag);
                }
                // The label LAYOUT_XINGZUOFMYUNSHI holds 83, the number stored for
                // R.layout.xingzuo_fm_quatator. The tag checked here is therefore the quatator
                // one, and the label's wording plays no part.
                case  LAYOUT_XINGZUOFMYUNSHI: {
                    if ("layout/xingzuo_fm_quatator_0".equals(tag)) {
                        return new XingzuoFmQuatatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xingzuo_fm_quatator is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, or present
        // without a case. Null tells the caller that this mapper has no binding for that layout.
        return null;
    }

    /**
     * Array form of getDataBinder, taking several root views for one layout. For this module it
     * never constructs a binding. It returns null for a null or empty array, for an unknown
     * layout, and for a known layout whose first view has a tag. Only a known layout whose first
     * view has no tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking for a null or empty array first keeps views[0] below from throwing
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same translation as in the single-view form: 0 means the layout belongs
        // elsewhere and leads to the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. Views after index 0 are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this method that does not throw ends here with null.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder. Example: "layout/vip_fm_main_tab_0" gives
     * R.layout.vip_fm_main_tab, which getDataBinder maps to 75. The result is 0 for a null tag and
     * for any string not in the table, such as "layout/vip_fm_main_tab" without the suffix or a
     * tag from another module.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also return null here, because no null key is stored. This check
        // only reaches the same 0 sooner.
        if (tag == null) {
            return 0;
        }
        // The first use of InnerLayoutIdLookup runs its static block. The 83-entry map is
        // therefore built on the first getLayoutId call, not when this class is loaded.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing, because unboxing a null Integer would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the property name for a bindable id. Ids 0 to 37 are known. Any other id, negative
     * ones included, gives null, because SparseArray.get returns null for a missing key. For
     * example, 36 gives "vm" and 38 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // As in getLayoutId, the first call here initializes InnerBrLookup and fills its table.
        // The value is returned as found, with no fallback string.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * As a separate nested class, this table is filled only when convertBrIdToString first reads
     * sKeys. It is never filled if that method is never called.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 38 matches the 38 ids from 0 to 37.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(38);

        static {
            // Id 0 is bound to "_all". From id 1 onward the names follow alphabetical order.
            // Changing any number here changes what convertBrIdToString reports for that id, so
            // the numbers must match the ids used wherever these properties are set.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "bannerUrl");
            sKeys.put(3, "barTitle");
            sKeys.put(4, "bean");
            sKeys.put(5, "bodyAdapter");
            sKeys.put(6, "bodyList");
            sKeys.put(7, "content");
            sKeys.put(8, "data");
            sKeys.put(9, "dataJi");
            sKeys.put(10, "dataYi");
            sKeys.put(11, "description");
            sKeys.put(12, "godsAdapter");
            sKeys.put(13, "handbookAdapter");
            sKeys.put(14, "hotAdapter");
            // "isSelect" at 15 and "isSelected" at 16 are separate ids. A lookup for one never
            // returns the other.
            sKeys.put(15, "isSelect");
            sKeys.put(16, "isSelected");
            sKeys.put(17, "item");
            sKeys.put(18, "itemDecoration");
            sKeys.put(19, "itemList");
            sKeys.put(20, "jiAdapter");
            sKeys.put(21, "levelAdapter");
            sKeys.put(22, "name");
            sKeys.put(23, "newAdapter");
            sKeys.put(24, "oldAdapter");
            sKeys.put(25, "pageAdapter");
            sKeys.put(26, "productAdapter");
            sKeys.put(27, "searchAdapter");
            sKeys.put(28, "subTitle");
            sKeys.put(29, "tabIndex");
            sKeys.put(30, "textColor");
            sKeys.put(31, "title");
            sKeys.put(32, "titleAdapter");
            sKeys.put(33, "titleList");
            sKeys.put(34, "typeAdapter");
            sKeys.put(35, "vipIntroAdapter");
            sKeys.put(36, "vm");
            // 37 is the highest id, and anything above it gives null from convertBrIdToString.
            sKeys.put(37, "yiAdapter");
        }
    }

    /**
     * Maps the full tag strings back to resource ids. Each key is the same literal that the
     * matching case in getDataBinder compares against, so any tag that getLayoutId resolves also
     * passes that case's tag check.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds a capacity of 83 up to 128 buckets. With the default load factor of 0.75
         * that holds 96 entries before resizing, so the 83 puts below never cause a rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

        static {
            // Keys are exact, case-sensitive strings that end in _0. Values are the R.layout ids
            // from this package, which are the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/almanac_activity_details_0", com.velviria.almanac.feature.R.layout.almanac_activity_details);
            sKeys.put("layout/almanac_binder_details_0", com.velviria.almanac.feature.R.layout.almanac_binder_details);
            sKeys.put("layout/almanac_binder_details_text_0", com.velviria.almanac.feature.R.layout.almanac_binder_details_text);
            sKeys.put("layout/almanac_binder_yiji_0", com.velviria.almanac.feature.R.layout.almanac_binder_yiji);
            sKeys.put("layout/archives_activity_picker_0", com.velviria.almanac.feature.R.layout.archives_activity_picker);
            sKeys.put("layout/archives_binder_user_0", com.velviria.almanac.feature.R.layout.archives_binder_user);
            sKeys.put("layout/archives_dialog_user_pay_menus_0", com.velviria.almanac.feature.R.layout.archives_dialog_user_pay_menus);
            sKeys.put("layout/archives_ui_main_0", com.velviria.almanac.feature.R.layout.archives_ui_main);
            sKeys.put("layout/course_activity_book_chapter_content_0", com.velviria.almanac.feature.R.layout.course_activity_book_chapter_content);
            sKeys.put("layout/course_activity_book_chapter_list_0", com.velviria.almanac.feature.R.layout.course_activity_book_chapter_list);
            sKeys.put("layout/course_activity_book_list_0", com.velviria.almanac.feature.R.layout.course_activity_book_list);
            sKeys.put("layout/course_activity_book_reading_settings_0", com.velviria.almanac.feature.R.layout.course_activity_book_reading_settings);
            sKeys.put("layout/course_activity_course_details_0", com.velviria.almanac.feature.R.layout.course_activity_course_details);
            sKeys.put("layout/course_binder_block_books_0", com.velviria.almanac.feature.R.layout.course_binder_block_books);
            sKeys.put("layout/course_binder_block_books_child_0", com.velviria.almanac.feature.R.layout.course_binder_block_books_child);
            sKeys.put("layout/course_binder_block_category_0", com.velviria.almanac.feature.R.layout.course_binder_block_category);
            sKeys.put("layout/course_binder_block_category_child_0", com.velviria.almanac.feature.R.layout.course_binder_block_category_child);
            sKeys.put("layout/course_binder_block_courses_0", com.velviria.almanac.feature.R.layout.course_binder_block_courses);
            sKeys.put("layout/course_binder_block_courses_child_0", com.velviria.almanac.feature.R.layout.course_binder_block_courses_child);
            sKeys.put("layout/course_binder_book_chapter_0", com.velviria.almanac.feature.R.layout.course_binder_book_chapter);
            sKeys.put("layout/course_binder_book_chapter_author_0", com.velviria.almanac.feature.R.layout.course_binder_book_chapter_author);
            sKeys.put("layout/course_binder_book_list_0", com.velviria.almanac.feature.R.layout.course_binder_book_list);
            sKeys.put("layout/course_binder_hand_book_0", com.velviria.almanac.feature.R.layout.course_binder_hand_book);
            sKeys.put("layout/course_details_binder_banner_0", com.velviria.almanac.feature.R.layout.course_details_binder_banner);
            sKeys.put("layout/course_details_binder_classes_0", com.velviria.almanac.feature.R.layout.course_details_binder_classes);
            sKeys.put("layout/course_details_binder_intro_0", com.velviria.almanac.feature.R.layout.course_details_binder_intro);
            sKeys.put("layout/course_details_binder_node_0", com.velviria.almanac.feature.R.layout.course_details_binder_node);
            sKeys.put("layout/course_fragment_book_list_0", com.velviria.almanac.feature.R.layout.course_fragment_book_list);
            sKeys.put("layout/course_fragment_class_0", com.velviria.almanac.feature.R.layout.course_fragment_class);
            sKeys.put("layout/course_fragment_details_0", com.velviria.almanac.feature.R.layout.course_fragment_details);
            sKeys.put("layout/course_fragment_hand_book_0", com.velviria.almanac.feature.R.layout.course_fragment_hand_book);
            sKeys.put("layout/course_fragment_intro_0", com.velviria.almanac.feature.R.layout.course_fragment_intro);
            sKeys.put("layout/dream_item_hot_0", com.velviria.almanac.feature.R.layout.dream_item_hot);
            sKeys.put("layout/dream_item_search_0", com.velviria.almanac.feature.R.layout.dream_item_search);
            sKeys.put("layout/dream_item_type_0", com.velviria.almanac.feature.R.layout.dream_item_type);
            sKeys.put("layout/dream_ui_details_0", com.velviria.almanac.feature.R.layout.dream_ui_details);
            sKeys.put("layout/dream_ui_main_0", com.velviria.almanac.feature.R.layout.dream_ui_main);
            sKeys.put("layout/dream_ui_search_0", com.velviria.almanac.feature.R.layout.dream_ui_search);
            sKeys.put("layout/folklore_dialog_decode_0", com.velviria.almanac.feature.R.layout.folklore_dialog_decode);
            sKeys.put("layout/folklore_item_omen_0", com.velviria.almanac.feature.R.layout.folklore_item_omen);
            sKeys.put("layout/folklore_ui_main_0", com.velviria.almanac.feature.R.layout.folklore_ui_main);
            sKeys.put("layout/handbook_activity_details_0", com.velviria.almanac.feature.R.layout.handbook_activity_details);
            sKeys.put("layout/handbook_activity_main_0", com.velviria.almanac.feature.R.layout.handbook_activity_main);
            sKeys.put("layout/handbook_item_category_0", com.velviria.almanac.feature.R.layout.handbook_item_category);
            sKeys.put("layout/handbook_item_details_image_0", com.velviria.almanac.feature.R.layout.handbook_item_details_image);
            sKeys.put("layout/handbook_item_details_text_0", com.velviria.almanac.feature.R.layout.handbook_item_details_text);
            sKeys.put("layout/handbook_item_essay_0", com.velviria.almanac.feature.R.layout.handbook_item_essay);
            // These garratix_ tags lead to ids that INTERNAL_LAYOUT_ID_LOOKUP stores under the
            // LINGQIAN-named numbers 48 to 60. That completes the round trip from tag to resource
            // id to internal number.
            sKeys.put("layout/garratix_fm_main_new_0", com.velviria.almanac.feature.R.layout.garratix_fm_main_new);
            sKeys.put("layout/garratix_fm_main_old_0", com.velviria.almanac.feature.R.layout.garratix_fm_main_old);
            sKeys.put("layout/garratix_item_decode_god_0", com.velviria.almanac.feature.R.layout.garratix_item_decode_god);
            sKeys.put("layout/garratix_item_decode_vip_intro_0", com.velviria.almanac.feature.R.layout.garratix_item_decode_vip_intro);
            sKeys.put("layout/garratix_item_god_0", com.velviria.almanac.feature.R.layout.garratix_item_god);
            sKeys.put("layout/garratix_item_main_new_0", com.velviria.almanac.feature.R.layout.garratix_item_main_new);
            sKeys.put("layout/garratix_item_main_new_body_0", com.velviria.almanac.feature.R.layout.garratix_item_main_new_body);
            sKeys.put("layout/garratix_item_main_new_title_0", com.velviria.almanac.feature.R.layout.garratix_item_main_new_title);
            sKeys.put("layout/garratix_item_main_old_0", com.velviria.almanac.feature.R.layout.garratix_item_main_old);
            sKeys.put("layout/garratix_item_my_save_0", com.velviria.almanac.feature.R.layout.garratix_item_my_save);
            sKeys.put("layout/garratix_ui_god_details_0", com.velviria.almanac.feature.R.layout.garratix_ui_god_details);
            sKeys.put("layout/garratix_ui_my_save_0", com.velviria.almanac.feature.R.layout.garratix_ui_my_save);
            sKeys.put("layout/garratix_ui_result_0", com.velviria.almanac.feature.R.layout.garratix_ui_result);
            // This tag resolves to R.layout.tools_activity_calravio_list, which the outer table
            // maps to 61.
            sKeys.put("layout/tools_activity_calravio_list_0", com.velviria.almanac.feature.R.layout.tools_activity_calravio_list);
            sKeys.put("layout/tools_activity_tools_list_0", com.velviria.almanac.feature.R.layout.tools_activity_tools_list);
            sKeys.put("layout/vip_binder_block_course_0", com.velviria.almanac.feature.R.layout.vip_binder_block_course);
            sKeys.put("layout/vip_binder_block_course_child_0", com.velviria.almanac.feature.R.layout.vip_binder_block_course_child);
            sKeys.put("layout/vip_binder_block_image_columns2_0", com.velviria.almanac.feature.R.layout.vip_binder_block_image_columns2);
            sKeys.put("layout/vip_binder_block_image_columns2_child_0", com.velviria.almanac.feature.R.layout.vip_binder_block_image_columns2_child);
            sKeys.put("layout/vip_binder_block_tools_0", com.velviria.almanac.feature.R.layout.vip_binder_block_tools);
            sKeys.put("layout/vip_binder_block_tools_child_0", com.velviria.almanac.feature.R.layout.vip_binder_block_tools_child);
            sKeys.put("layout/vip_binder_block_wallpaper_0", com.velviria.almanac.feature.R.layout.vip_binder_block_wallpaper);
            sKeys.put("layout/vip_binder_block_wallpaper_child_0", com.velviria.almanac.feature.R.layout.vip_binder_block_wallpaper_child);
            sKeys.put("layout/vip_binder_block_weal_0", com.velviria.almanac.feature.R.layout.vip_binder_block_weal);
            sKeys.put("layout/vip_binder_block_weal_child_0", com.velviria.almanac.feature.R.layout.vip_binder_block_weal_child);
            sKeys.put("layout/vip_binder_sale_product_0", com.velviria.almanac.feature.R.layout.vip_binder_sale_product);
            sKeys.put("layout/vip_binder_sale_weal_0", com.velviria.almanac.feature.R.layout.vip_binder_sale_weal);
            sKeys.put("layout/vip_fm_main_tab_0", com.velviria.almanac.feature.R.layout.vip_fm_main_tab);
            sKeys.put("layout/vip_fm_vip_content_0", com.velviria.almanac.feature.R.layout.vip_fm_vip_content);
            sKeys.put("layout/vip_fm_vip_sale_0", com.velviria.almanac.feature.R.layout.vip_fm_vip_sale);
            sKeys.put("layout/wallpaper_activity_preview_0", com.velviria.almanac.feature.R.layout.wallpaper_activity_preview);
            sKeys.put("layout/wallpaper_binder_preview_0", com.velviria.almanac.feature.R.layout.wallpaper_binder_preview);
            sKeys.put("layout/wallpaper_dialog_download_0", com.velviria.almanac.feature.R.layout.wallpaper_dialog_download);
            sKeys.put("layout/wallpaper_dialog_intro_0", com.velviria.almanac.feature.R.layout.wallpaper_dialog_intro);
            sKeys.put("layout/xingzuo_fm_main_0", com.velviria.almanac.feature.R.layout.xingzuo_fm_main);
            // The last of the 83 entries. Its id leads to number 83 and the quatator case in
            // getDataBinder.
            sKeys.put("layout/xingzuo_fm_quatator_0", com.velviria.almanac.feature.R.layout.xingzuo_fm_quatator);
        }
    }
}
