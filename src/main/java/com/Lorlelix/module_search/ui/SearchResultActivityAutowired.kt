/*
 * Copies the "key" and "type" extras of the launching intent into SearchResultActivity. Each field
 * keeps its empty-string default when the extras or that key are missing. An empty type leaves the
 * pager on its first tab.
 */
package com.Lorlelix.module_search.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchResultActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService:SerializationService? = null
	override fun inject(`object`: Any) {
		val target = `object` as SearchResultActivity
		serializationService = ARouter.getInstance().navigation(
   			SerializationService::class.java
		)
		target.key = target.getIntent().getExtras()?.getString("key", target.key) ?: target.key
target.type = target.getIntent().getExtras()?.getString("type", target.type) ?: target.type

	}
}
