/*
 * Copies the launch intent's extras into a ConfirmOrderActivity's autowired fields. When an extra
 * is absent, each field keeps its current value as the default.
 */
package com.Lorlelix.module_mall

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ConfirmOrderActivity$$ARouter$$Autowired` : ISyringe {
   private var serializationService: SerializationService? =  null

  override public fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The unchecked cast throws if inject is handed any other target type.
    val substitute = target as ConfirmOrderActivity
    // A null extras bundle also leaves type unchanged, through the elvis fallback.
    substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
    substitute.id = substitute.intent.getIntExtra("id", substitute.id)
    substitute.skuId = substitute.intent.getIntExtra("skuId", substitute.skuId)
    substitute.num = substitute.intent.getIntExtra("num", substitute.num)
  }
}
