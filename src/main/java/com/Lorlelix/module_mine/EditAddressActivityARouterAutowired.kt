/*
 * Fills EditAddressActivity's addressInfoModel from the intent that launched it when ARouter
 * injects the activity.
 */
package com.Lorlelix.module_mine

import com.Lorlelix.model.AddressInfoModel
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this injector up by the activity's class name
class `EditAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A missing extra yields null, which the activity treats as creating a new address.
        val substitute = target as EditAddressActivity
        substitute.addressInfoModel = target
            .getIntent().getSerializableExtra("addressInfoModel") as AddressInfoModel?
    }
}
