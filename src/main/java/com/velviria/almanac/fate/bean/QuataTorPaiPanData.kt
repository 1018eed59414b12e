/*
 * Collects eleven nullable values, three of them lists, into one immutable data class with
 * generated equals, hashCode and copy; callers must null-check every field before use.
 */
package com.velviria.almanac.fate.bean

data class QuataTorPaiPanData(
	val cai_yun_fen_xi: CaiYunFenXi?,
	val di_shi_mi_mi: DiShiMiMi?,
	val hun_lian_jian_yi: HunLianJianYi?,
	val jian_kang_yang_sheng: JianKangYangSheng?,
	val liu_nian_yun_cheng: List<LiuNianYunCheng>?,
	val liu_yue_yun_cheng: List<LiuYueYunCheng>?,
	val ming_gong_xiang_jie: MingGongXiangJie?,
	val shi_nian_da_yun: List<PaiPanShiNianDaYun>?,
	val shi_shen_xiang_jie: ShiShenXiangJie?,
	val shi_ye_fa_zhan: ShiYeFaZhan?,
	val xing_ge_fen_xi: XingGeFenXi?
)
