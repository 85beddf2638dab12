/*
 * Copies the "id" int extra from the launching intent of an OrderDetailActivity into its id field,
 * keeping the field's current value when the extra is absent.
 */
package com.Lorlelix.module_order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed any other type.
        val substitute = target as OrderDetailActivity
        substitute.id = substitute.intent.getIntExtra("id",  substitute.id)
    }
}
