package com.first.goalday

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The host's part of a start: under Robolectric, the app from its manifest (the Application, then
 * the launcher activity and whatever it opens), a screenshot of the screen and the texts on it.
 * Run by the README's start command; the first argument is where the PNG goes.
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        // A property: the test runs in Robolectric's own class loader, with its own statics.
        System.setProperty("goalday.screenshot", args.firstOrNull() ?: "screenshot.png")
        // The app's API stand-in (stubs/apiserver) for the program's calls; Http reads goalday.api.
        System.setProperty("goalday.api", ApiServer.start().url())
        val result = JUnitCore.runClasses(Start::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Start {
        @Test
        fun start() {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Follow what the launcher activity opens (the login screen for a new user).
            var next: Intent? = shadowOf(activity).nextStartedActivity
            while (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(activity).nextStartedActivity
            }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val screenshot = File(System.getProperty("goalday.screenshot")!!)
            screenshot.parentFile?.mkdirs()
            screenshot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("${activity.javaClass.simpleName} (screenshot: $screenshot)")
            texts(root).forEach { println("  $it") }
        }

        private fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
