package java.net

/**
 * Stand-in for the channel SDK's hook that it places in java.net on the device. It lets the
 * callers compile; the JVM refuses to define a class in a java.* package, so a call to it fails
 * there with NoClassDefFoundError (see README).
 */
object HttpsURIConnections {
    @JvmStatic
    fun sk(intentKey: String?) {
    }
}
