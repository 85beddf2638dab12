/*
 * Copies the "orderType" extra from the activity's intent into its orderType field when ARouter
 * injects the activity.
 */
package com.Lorlelix.module_order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired"
class `OrderCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * With no extras, or no non-null value under the key, the field keeps its current value,
     * "mall" by default.
     */
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object.
        val target: OrderCenterActivity = `object` as OrderCenterActivity
        target.orderType =
            (if (null == target.getIntent().getExtras()) target.orderType else target.getIntent()
                .getExtras()!!.getString(
                    "orderType",
                    target.orderType
                ))
    }
}
