/*
 * Provides Activity and Context extension helpers for several tasks: applying a stored language to
 * resources, reaching the shared preference wrapper, resolving a file path to a MediaStore uri,
 * formatting byte counts with binary units, setting status-bar and navigation-bar appearance,
 * hiding the keyboard, and launching store and mail intents. The helpers keep no state apart from
 * the size constants. setLocale and the bar helpers act on the calling activity's resources and
 * window. The JvmName-tagged wrappers at the end expose the same helpers as plain functions that
 * take the activity or context as an argument.
 */
package com.smart.settingscenter.language

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.WindowCompat
import com.smart.settingscenter.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Binary size steps, each 1024 times the one before, so T is 1024^4 = 1,099,511,627,776 bytes.
 */
private const val K = 1024L
private const val M = K * 1024
private const val G = M * 1024
private const val T = G * 1024

/**
 * Extension function to set the locale for an activity's context.
 *
 * @param languageCode The language code used to set the locale.
 */
fun Activity.setLocale(languageCode: String) {
    // Locale.setDefault changes the process-wide default, and updateConfiguration rewrites this
    // activity's resources so strings resolved afterwards use the language; views inflated earlier
    // keep their text.
    val locale = Locale(languageCode)
    Locale.setDefault(locale)

    val configuration = resources.configuration
    configuration.setLocale(locale)

    resources.updateConfiguration(configuration, resources.displayMetrics)
    Log.e("setLocale",languageCode)
}

/**
 * Extension function to retrieve shared preferences.
 *
 * @return AppSharedPrefrence instance.
 */
fun Context.getSharedPref(): AppSharedPrefrence {
    return AppSharedPrefrence.newInstance(applicationContext)
}

/**
 * Looks up the MediaStore uri of a file path, inserting a new entry when none exists.
 */
fun Context.getUriFromFile(path: String, mimeType: String?): Uri? {
    // Only image, video and audio types (the part before '/') map to a collection; a null or other
    // type returns null. The query matches the DATA column against the path, newest first. On a
    // match it returns the collection uri with the row id appended, e.g. id 42 appends /42. With
    // no match it inserts a row holding only DATA and returns whatever insert gives back.
    if (mimeType == null) return null
    val mainDir: Uri? = when (mimeType.substringBefore('/')) {
        "image" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        "video" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        "audio" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        else -> null
    }

    return mainDir?.let {
        contentResolver.query(it, arrayOf(MediaStore.MediaColumns._ID),
            "${MediaStore.MediaColumns.DATA} = ?", arrayOf(path),
            "${MediaStore.MediaColumns.DATE_ADDED} desc")?.let {
            // On an empty cursor moveToFirst fails and isAfterLast is true, which selects the
            // insert branch.
            it.moveToFirst()

            if (it.isAfterLast) {
                it.close()
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DATA, path)
                return@let contentResolver.insert(mainDir, values)
            } else {
                val id = it.getInt(it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                val uri = mainDir.buildUpon().appendPath(id.toString()).build()
                it.close()
                return@let uri
            }
        }
    }
}

/**
 * Extension function to return the size pass the value in byte
 * */
fun Context.calculateSize(value: Long): String? {
    // Divisors run from largest to smallest, so the first one not above the value picks the unit;
    // e.g. 1536 skips T, G and M, matches K and gives "1.5 KB". Values below 1 throw, and because
    // the last divisor is 1, every other value returns inside the loop.
    val divider = longArrayOf(T, G, M, K, 1)
    val unitsList = arrayOf("TB", "GB", "MB", "KB", "B")

    if (value < 1) throw IllegalArgumentException("Invalid file size: $value")

    divider.forEachIndexed { index, div ->
        if (value >= div) {
            return format(value, div, unitsList[index])
        }
    }
    return null
}

private fun format(value: Long, divider: Long, unit: String): String {
    // The pattern #,##0.# keeps at most one decimal and groups thousands, and Locale.US fixes the
    // separators whatever the app locale; e.g. 1,610,612,736 / 1,073,741,824 = 1.5 gives "1.5 GB".
    val result = if (divider > 1) value.toDouble() / divider.toDouble() else value.toDouble()
    return "${DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US)).format(result)} $unit"
}

/**
 * Extension function to make status bar text color white or black.
 *
 * @param isWhiteTextColor true if want to make text color white otherwise black.
 */
fun Activity.isStatusBarTextColorWhite(isWhiteTextColor: Boolean) {
    // Light status-bar appearance means dark icons, so the value is the inverse of the requested
    // white text.
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars =
        !isWhiteTextColor
}

/**
 *
 * function for the keyboard hide by default
 */
fun Activity.hideKeyboardSync() {
    // Uses a fresh View when nothing has focus, so there is always a view to take a window token
    // from; the soft input mode set next asks the window to keep the keyboard hidden.
    val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    currentFocus?.clearFocus()
}

/**
 * Make full screen activity
 */
fun Activity.fullScreenCall() {
    // Below API 30 this uses systemUiVisibility flags (hide navigation, sticky immersive, light
    // status bar). From API 30 it uses the decor view's WindowInsetsController, and nothing
    // changes if none is returned.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        // hide navigation bar
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    } else {
        // hide navigation bar, show it transiently on swipe
        val controller = window.decorView.windowInsetsController
        if (controller != null) {
            controller.hide(WindowInsets.Type.navigationBars())
            controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}

fun Context.rateApp(): Intent {
    val i = Intent(Intent.ACTION_VIEW)
    // NEW_TASK allows starting from a non-activity Context; the store intent is started here and
    // also returned.
    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    i.data = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
    startActivity(i)
    return i
}

fun Context.sendFeedback(): Any {
    // The intent is restricted to the Gmail package, so startActivity throws when Gmail is absent
    // and the catch shows a toast. The result is the started Intent on success or Unit from the
    // toast branch, hence the Any return type.
    return try {
        var intent  = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.email)))
        intent.putExtra(Intent.EXTRA_SUBJECT,"Regarding query in ${getString(R.string.app_name)}")
        intent.type="text/html"
        intent.setPackage("com.google.android.gm")
        startActivity(intent)
        intent
    }catch (e:java.lang.Exception){
        Toast.makeText(this,"Not installed Gmail",Toast.LENGTH_SHORT).show()
    }
}

/**
 * Plain top-level forms of the extensions. The JvmName values give them JVM names that differ from
 * the extensions', which take the same receiver-first parameters and would otherwise have clashing
 * signatures.
 */
@JvmName("setLocaleOf") fun setLocale(activity: Activity, languageCode: String) = activity.setLocale(languageCode)
@JvmName("getSharedPrefOf") fun getSharedPref(context: Context) = context.getSharedPref()
@JvmName("fullScreenCallOf") fun fullScreenCall(activity: Activity) = activity.fullScreenCall()
@JvmName("isStatusBarTextColorWhiteOf") fun isStatusBarTextColorWhite(activity: Activity, white: Boolean) = activity.isStatusBarTextColorWhite(white)
@JvmName("rateAppOf") fun rateApp(context: Context) = context.rateApp()
@JvmName("sendFeedbackOf") fun sendFeedback(context: Context) = context.sendFeedback()
