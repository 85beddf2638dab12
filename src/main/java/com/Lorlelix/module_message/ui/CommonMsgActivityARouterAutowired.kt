/*
 * Sets CommonMsgActivity.type from the launching intent's "type" int extra and keeps the field's
 * current value, 0 by default, when the extra is absent.
 */
package com.Lorlelix.module_message.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonMsgActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other target.
        val substitute = target as CommonMsgActivity
        substitute.type = substitute.intent.getIntExtra(
                "type",
                substitute.type
        )
    }
}
