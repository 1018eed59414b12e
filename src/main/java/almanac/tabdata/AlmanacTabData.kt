/*
 * Bundles one almanac tab's type, optional label and data with an ad model that may be set later.
 */
package almanac.tabdata

import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import oms.mmc.repository.dto.model.AdContentModel

class AlmanacTabData(val type: AlmanacType, val tabText: String? = null, val data: AlmanacData, var adContent: AdContentModel? = null)
