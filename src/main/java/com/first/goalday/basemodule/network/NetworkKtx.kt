package com.first.goalday.basemodule.network

import com.blankj.utilcode.util.ToastUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Runs one API call. A failure (no connection, an unreadable answer) ends as a failed Result, and
 * the user sees its message. Inline, so that Http's inline post and get can hand on their block.
 */
suspend inline fun <T> execute(block: () -> T): Result<T> =
    runCatching { block() }.onFailure { ToastUtils.showShort(it.message) }

/**
 * The request's body: the pairs as one JSON object (Http serializes it with Gson).
 */
fun HttpRequestBuilder.json(vararg pairs: Pair<String, Any?>) {
    contentType(ContentType.Application.Json)
    setBody(mapOf(*pairs))
}
