package com.first.goalday.basemodule.network

import android.util.Log
import com.first.goalday.BuildConfig
import com.first.goalday.basemodule.network.model.BaseModel
import com.first.goalday.usermodule.utils.UserInfo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.MessageLengthLimitingLogger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.gson.gson

object Http {
    val tokenPlugin = createClientPlugin("TokenPlugin") {

    }

    val client = HttpClient(OkHttp) {
        defaultRequest {
            url(scheme = "https", host = "api.example")
            // A stand-in server, when one is set (stubs/apiserver, README): "http://127.0.0.1:PORT/".
            System.getProperty("goalday.api")?.let { url(it) }

            contentType(ContentType.Application.Json)

            // This block runs again for each request, so login state and token are read at send
            // time. A logged-out request carries no token header.
            if (UserInfo.isLogin) {
                header("token", UserInfo.token)
            }
        }

        install(ContentNegotiation) {
            gson()
        }

        // Debug builds log headers and bodies to Logcat, release builds headers only, so bodies
        // with codes and tokens stay out of the log. The sanitizer masks the token and
        // Authorization values. The length-limiting logger splits long bodies so Logcat does not
        // cut them off.
        install(Logging) {
            logger = MessageLengthLimitingLogger(delegate = object : Logger {
                override fun log(message: String) {
                    Log.d("HTTP Client", message)
                }

            })

            level = if (BuildConfig.DEBUG) LogLevel.ALL else LogLevel.HEADERS
            sanitizeHeader { header -> header == HttpHeaders.Authorization || header == "token" }
        }

        engine {
            config {
                followRedirects(true)
            }
        }

        install(tokenPlugin)
    }

    suspend inline fun <reified T : BaseModel> post(
        urlString: String, block: HttpRequestBuilder.() -> Unit = {}
    ): Result<T> = execute { client.post(urlString, block).body<T>() }

    /**
     * Inline and reified let body<T>() keep the real response type at run time.
     */
    suspend inline fun <reified T : BaseModel> get(
        urlString: String, block: HttpRequestBuilder.() -> Unit = {}
    ): Result<T> = execute { client.get(urlString, block).body<T>() }
}
