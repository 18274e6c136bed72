package unnamed

/**
 * 常量
 */
object ValueConstants {
    /**
     * 1
     */
    const val ONE_VALUE = "1"

}
