/*
 * Common base for the banner ads that BannerAdView builds and requests.
 */
package oms.mmc.gmad.adview.banner

import oms.mmc.gmad.base.BaseAdInfo

@Deprecated("已废弃，请移驾去使用{ad/view}目录下的文件")
abstract class BaseBannerAd : BaseAdInfo() {
}
