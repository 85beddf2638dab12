/*
 * Copies the int extra "id" from a GoodsDetailActivity's launch intent into its id field when
 * ARouter injects that activity.
 */
package com.Lorlelix.module_mall

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    // SerializationService is looked up from ARouter on each inject call before the field is
    // copied.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target: GoodsDetailActivity = `object` as GoodsDetailActivity
    // A missing extra keeps id's current value, 0 by default.
    target.id = target.intent.getIntExtra("id", target.id)
  }
}
