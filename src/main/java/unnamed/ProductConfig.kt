/*
 * Singleton whose product id is the shortCode from AppConfig.
 */
package unnamed

import com.quavafen.template.AppConfig

/**
 * 产品信息
 */
class ProductConfig private constructor() {

    fun getProductId(): String = AppConfig.shortCode

    companion object {
        private val instance = ProductConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
