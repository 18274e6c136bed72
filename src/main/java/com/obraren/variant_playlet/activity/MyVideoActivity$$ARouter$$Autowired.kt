/*
 * Copies the boolean extra "mIsPwd" from a MyVideoActivity's launch intent into its isPwd field;
 * when the extra is absent, the field keeps its current value. Any other object fails the cast.
 */
package com.obraren.variant_playlet.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyVideoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as MyVideoActivity
        target.isPwd = target.intent.getBooleanExtra("mIsPwd", target.isPwd)
    }
}
