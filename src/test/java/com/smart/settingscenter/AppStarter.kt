/*
 * Drives a launcher start inside Robolectric and finds which of the app's own screens ends up in
 * front. Each activity is built and taken through setup. The main looper clock is then advanced so
 * its delayed posts run, and the intent it started becomes the next activity to build. The chain
 * stops at the first screen that starts nothing, or that starts a component of another package.
 */
package com.smart.settingscenter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app the way a user does (README: mvn -q test -Dtest=AppStarter): MyApp from the
 * manifest, the launcher activity, its timers, then each activity it starts in turn. Prints the
 * activity in front and writes a PNG of it to target/start.png. No surefire pattern includes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStarter {
    @Test
    fun start() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.smart.settingscenter", SplashScreenActivity::class.java.name)
        // setup takes the activity through create, start and resume and makes its window visible,
        // so views are attached before the clock moves.
        var front: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        while (true) {
            // Seven seconds of looper time lets posts delayed by up to that long run before the
            // started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
            val next = shadowOf(front).nextStartedActivity ?: break
            if (next.component?.packageName != "com.smart.settingscenter") break
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            front = Robolectric.buildActivity(cls, next).setup().get()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val view = front.window.decorView
        // createBitmap refuses a zero width or height, so a window that was never laid out still
        // gets a 1 by 1 bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("In front: ${front.javaClass.name} (screenshot: ${png.absolutePath})")
    }
}
