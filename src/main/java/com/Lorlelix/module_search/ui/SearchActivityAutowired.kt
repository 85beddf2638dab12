/*
 * Copies the "type" extra of the launching intent into SearchActivity.type. The current value,
 * "box" by default, is kept when the intent has no extras or no such key.
 */
package com.Lorlelix.module_search.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService:SerializationService? = null
	override fun inject(`object`: Any) {
		val target = `object` as SearchActivity
		serializationService = ARouter.getInstance().navigation(
   			SerializationService::class.java
		)
		target.type = target.getIntent().getExtras()?.getString("type", target.type) ?: target.type

	}
}
