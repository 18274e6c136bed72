/*
 * Maps the shared UTF-8 string and byte conversions and the synchronized helper onto their
 * standard JVM library versions.
 */
package okio

internal actual inline fun String.asUtf8ToByteArray(): ByteArray = this.toByteArray(charset = Charsets.UTF_8)

internal actual inline fun <R> synchronized(lock: Any, block: () -> R): R = kotlin.synchronized(lock, block)

internal actual inline fun ByteArray.toUtf8String(): String = String(bytes = this, charset = Charsets.UTF_8)
