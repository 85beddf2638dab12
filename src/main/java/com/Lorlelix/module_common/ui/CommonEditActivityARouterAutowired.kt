/*
 * Copies launch extras into a CommonEditActivity by key: title, hint, content and remind as
 * strings, and inputType as an int. Each field keeps its current value when its key is missing or
 * the extras bundle is null.
 */
package com.Lorlelix.module_common.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommonEditActivity
        // The elvis handles a null extras bundle; getString with a default already falls back to
        // the current value for a missing key.
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.hint = substitute.intent.extras?.getString("hint", substitute.hint) ?: substitute.hint
        substitute.content = substitute.intent.extras?.getString("content", substitute.content) ?: substitute.content
        substitute.remind = substitute.intent.extras?.getString("remind", substitute.remind) ?: substitute.remind
        // getIntExtra returns the current value when the key is missing, so no null check is
        // needed.
        substitute.inputType = substitute.intent.getIntExtra("inputType", substitute.inputType)
    }
}
