/*
 * Copies the "fragmentId" int extra from the launching intent onto
 * MallGoodsListActivity.fragmentId and keeps the field's current value when the extra is absent.
 * The injection must run before the activity reads the field, and any other target type throws
 * ClassCastException.
 */
package com.Lorlelix.module_mall

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `MallGoodsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as MallGoodsListActivity
        substitute.fragmentId = substitute.intent.getIntExtra("fragmentId", substitute.fragmentId)
    }
}
