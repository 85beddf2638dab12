/*
 * Copies the "id" int extra into BoxDetailActivity.id, keeping the field's current value when the
 * extra is absent. The target is cast to BoxDetailActivity, so any other target throws
 * ClassCastException.
 */
package com.Lorlelix.module_index

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `BoxDetailActivity$$ARouter$$Autowired`: ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        (target as com.Lorlelix.module_index.BoxDetailActivity).id = target.intent.getIntExtra("id", target.id)
    }
}
