/*
 * inject casts its target to AddressListActivity, so any other object throws ClassCastException.
 * It reads the launching intent's extras at the moment it is called.
 */
package com.Lorlelix.module_mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills AddressListActivity.source from the "source" intent extra.
 */
open class `AddressListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AddressListActivity
    // With no extras, or with no string under "source", the field keeps its current value, which
    // is "" by default.
    substitute.source = if (substitute.getIntent().getExtras() == null) substitute.source else substitute.getIntent().getExtras()!!.getString("source", substitute.source)
  }
}
