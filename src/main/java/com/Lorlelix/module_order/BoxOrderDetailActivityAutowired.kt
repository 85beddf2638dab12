/*
 * Sets BoxOrderDetailActivity's id from the launching intent's "id" int extra. When the extra is
 * absent, the field keeps its current value, which is 0 by default.
 */
package com.Lorlelix.module_order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BoxOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BoxOrderDetailActivity
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
    }
}
