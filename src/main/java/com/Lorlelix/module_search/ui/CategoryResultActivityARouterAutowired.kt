/*
 * Copies the type and categoryId route extras into a CategoryResultActivity when ARouter injects
 * it.
 */
package com.Lorlelix.module_search.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `CategoryResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CategoryResultActivity
        // A field keeps its current value when there are no extras at all, or when its key is
        // missing because getString then returns the given default. The extra is read under the
        // key "categoryId", not the "category_id" used in the query.
        substitute.type = if (substitute.intent.extras == null) substitute.type else substitute.intent.extras!!.getString("type", substitute.type)
        substitute.categoryId = if (substitute.intent.extras == null) substitute.categoryId else substitute.intent.extras!!.getString("categoryId", substitute.categoryId)
  }
}
