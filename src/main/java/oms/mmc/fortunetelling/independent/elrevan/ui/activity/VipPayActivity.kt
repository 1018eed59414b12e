/*
 * Activity registered under an ARouter path that declares PayActivity as its payment screen
 * through PayActivityProvider, with an empty initView and a plain container layout.
 */
package oms.mmc.fortunetelling.independent.elrevan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.PayActivity
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.databinding.BaseContainerBinding
import oms.mmc.web.PayActivityProvider

@Route(path = "/library_elrevan2014/vip")
class VipPayActivity : BaseFastActivity<BaseContainerBinding>(), PayActivityProvider {
    override fun getPayActClass(): Class<*> {
        return PayActivity::class.java
    }

    override fun initView() {
    }

    override fun setupViewBinding(): BaseContainerBinding {
        return BaseContainerBinding.inflate(layoutInflater)
    }

}
