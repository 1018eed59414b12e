package oms.mmc.fu;

/**
 * 根据符ID取得符资源ID
 */
public class FuResourceIds {

    /** 查询达德的符名字,参数：符ID */
	public static final int[] FU_NAME = { R.array.fy_dade_dalroza_jinqiancaiyun_names,
			R.array.fy_dade_dalroza_pinganhushen_names, R.array.fy_dade_dalroza_wenchangguanyun_names,
			R.array.fy_dade_dalroza_taohuayinyuan_names, R.array.fy_dade_dalroza_bihuozhensha_names,
			R.array.fy_dade_dalroza_songzitianding_names, R.array.fy_dade_dalroza_taisui_names,
			R.array.fy_dade_dalroza_anjiazhenzhai_names, R.array.fy_dade_dalroza_hushen_names };

    /** 查询本地的符名字,参数：符ID */
	public static final int[] FU_NAME_LOCAL = { R.array.fy_dade_dalroza_jinqiancaiyun_names_local,
			R.array.fy_dade_dalroza_pinganhushen_names_local, R.array.fy_dade_dalroza_wenchangguanyun_names_local,
			R.array.fy_dade_dalroza_taohuayinyuan_names_local, R.array.fy_dade_dalroza_bihuozhensha_names_local,
			R.array.fy_dade_dalroza_songzitianding_names_local, R.array.fy_dade_dalroza_taisui_names_local,
			R.array.fy_dade_dalroza_anjiazhenzhai_names_local, R.array.fy_dade_dalroza_hushen_names_local };

    /** 查询符功效的列表,参数：符ID */
	public static final int[] FU_GONGXIAO = { R.array.fy_dalroza_jinqiancaiyun_gongxiao,
			R.array.fy_dalroza_pinganhushen_gongxiao, R.array.fy_dalroza_wenchangguanyun_gongxiao,
			R.array.fy_dalroza_taohuayinyuan_gongxiao, R.array.fy_dalroza_bihuozhensha_gongxiao,
			R.array.fy_dalroza_songzitianding_gongxiao, R.array.fy_dalroza_taisui_gongxiao,
			R.array.fy_dalroza_anjiazhenzhai_gongxiao, R.array.fy_dalroza_hushen_gongxiao };

    /** 推荐,参数：符ID */
	public static final int[] FU_TUIJIAN = { R.string.fy_dalroza_jinqiancaiyun_tuijian,
			R.string.fy_dalroza_pinganhushen_tuijian, R.string.fy_dalroza_wenchangguanyun_tuijian,
			R.string.fy_dalroza_taohuayinyuan_tuijian, R.string.fy_dalroza_bihuozhensha_tuijian,
			R.string.fy_dalroza_songzitianding_tuijian, R.string.fy_dalroza_taisui_tuijian,
			R.string.fy_dalroza_anjiazhenzhai_tuijian, R.string.fy_dalroza_hushen_tuijian };

    /** 超链接,参数：符ID */
	public static final int[] FU_TUIJIAN_LINKS = { R.string.fy_dalroza_jinqiancaiyun_tuijian_link,
			R.string.fy_dalroza_pinganhushen_tuijian_link, R.string.fy_dalroza_wenchangguanyun_tuijian_link,
			R.string.fy_dalroza_taohuayinyuan_tuijian_link, R.string.fy_dalroza_bihuozhensha_tuijian_link,
			R.string.fy_dalroza_songzitianding_tuijian_link, R.string.fy_dalroza_taisui_tuijian_link,
			R.string.fy_dalroza_anjiazhenzhai_tuijian_link, R.string.fy_dalroza_hushen_tuijian_link };

	/** 适用说明的字符串值 */
    public static final int[] FU_TUIJIAN_DESC = { R.array.fy_dalroza_jinqiancaiyun_desc_items,
            R.array.fy_dalroza_pinganhushen_desc_items, R.array.fy_dalroza_wenchangguanyun_desc_items,
            R.array.fy_dalroza_taohuayinyuan_desc_items, R.array.fy_dalroza_bihuozhensha_desc_items,
            R.array.fy_dalroza_songzitianding_desc_items, R.array.fy_dalroza_taisui_desc_items,
            R.array.fy_dalroza_anjiazhenzhai_desc_items, R.array.fy_dalroza_hushen_desc_items };

    /** 适用说明的标题 */
	public static final int[] FU_TUIJIAN_TITLE = { R.string.fy_dalroza_jinqiancaiyun_tuijian_title,
			R.string.fy_dalroza_pinganhushen_tuijian_title, R.string.fy_dalroza_wenchangguanyun_tuijian_title,
			R.string.fy_dalroza_taohuayinyuan_tuijian_title, R.string.fy_dalroza_bihuozhensha_tuijian_title,
			R.string.fy_dalroza_songzitianding_tuijian_title, R.string.fy_dalroza_taisui_tuijian_title,
			R.string.fy_dalroza_anjiazhenzhai_tuijian_title, R.string.fy_dalroza_hushentuijian_tuijian_title };

    /** 适用说明的子标题 */
	public static final int[] FU_TUIJIAN_SUBTITLE = { R.string.fy_dalroza_jinqiancaiyun_tuijian_subtitle,
			R.string.fy_dalroza_pinganhushen_tuijian_subtitle, R.string.fy_dalroza_wenchangguanyun_tuijian_subtitle,
			R.string.fy_dalroza_taohuayinyuan_tuijian_subtitle, R.string.fy_dalroza_bihuozhensha_tuijian_subtitle,
			R.string.fy_dalroza_songzitianding_tuijian_subtitle, R.string.fy_dalroza_taisui_tuijian_subtitle,
			R.string.fy_dalroza_anjiazhenzhai_tuijian_subtitle, R.string.fy_dalroza_hushentuijian_tuijian_subtitle };

}
