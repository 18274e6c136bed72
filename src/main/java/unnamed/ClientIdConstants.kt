package unnamed

/**
 * client id 键
 */
object ClientIdConstants {

    /**
     * 客户端ID
     */
    const val CLIENT_FAKE_ID_KEY = "clientFakeId"
}
