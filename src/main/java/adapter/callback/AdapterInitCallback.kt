package adapter.callback

import oms.mmc.fast.multitype.RAdapter

//adapter 初始化完成后的回调接口
interface AdapterInitCallback {

    //实现者在此完成 adapter 的初始化及所需 item type 的注册
    fun initAdapterFinish(adapter: RAdapter)
}
