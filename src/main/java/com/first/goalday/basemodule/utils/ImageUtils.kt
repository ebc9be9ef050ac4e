package com.first.goalday.basemodule.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.view.View
import java.io.File

object ImageUtils {

    /**
     * Draws a view that is not on screen: it is measured at its own size and laid out first.
     */
    fun convertToBitmap(view: View): Bitmap {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888).also {
            view.draw(Canvas(it))
        }
    }

    /**
     * Writes the bitmap as a JPEG to path and has the media scanner add it to the gallery.
     */
    fun saveToGallery(context: Context, bitmap: Bitmap, path: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
    }
}
