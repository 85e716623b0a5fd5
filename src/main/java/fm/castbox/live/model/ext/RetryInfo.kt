package fm.castbox.live.model.ext

import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * How bindRetry retries: up to retryCount times, waiting timeout units (growing with each attempt
 * when cumulative), never after an error of one of the interrupted classes.
 */
class RetryInfo(
        val retryCount: Int,
        val timeout: Int,
        val unit: TimeUnit,
        val cumulative: Boolean,
        val interrupted: Set<KClass<out Throwable>>
)
