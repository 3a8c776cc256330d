package ru.mirerix.journal

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.launchApp
import ru.mirerix.journal.testing.text
import ru.mirerix.journal.testing.visibleTexts

/**
 * Starts the app in Robolectric with the sensor device attached (README: "Run the app"), writes
 * the screen to target/app-start.png and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activity = launchApp()
        awaitLine { activity.text(R.id.status) == activity.getString(R.string.device_is_ready) }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen (target/app-start.png):\n" + screen.visibleTexts().joinToString("\n"))
    }
}
