@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.internal.InlineOnly

/**
 * Creates a [CancellationException] with the specified message and the given [cause].
 *
 * @suppress **This an internal API and should not be used from general code.**
 */
@SinceKotlin("1.4")
@InlineOnly
internal inline fun createCancellationException(message: String?, cause: Throwable): CancellationException =
    CancellationException(message).also {
        it.initCause(cause)
    }

/**
 * Creates a [CancellationException] with the specified [cause].
 *
 * @suppress **This an internal API and should not be used from general code.**
 */
@SinceKotlin("1.4")
@InlineOnly
internal inline fun createCancellationException(cause: Throwable?): CancellationException =
    CancellationException(cause?.toString()).also {
        it.initCause(cause)
    }

@SinceKotlin("1.4")
internal fun reserved() {
}
