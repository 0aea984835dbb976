/*
 * Drives HomeActivity under Robolectric and checks that its switches and rows store settings
 * through MyShare, send numeric codes to the service, start the expected screens, and handle
 * permissions, the background picker, the rating sheet and the location row. Every test builds the
 * screen with home(), which calls grantAll() before setup unless told otherwise, then uses drain()
 * to run the DexterActivity requests the screen started and empty the recorded service codes.
 * After that, each assertion sees only what the test's own clicks caused. Started intents are read
 * one at a time with next() and nextClass(), and dialogs are reached through ShadowDialog, so the
 * order of clicks and reads in each test matters.
 */
package com.smart.settingscenter.screens

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.RatingBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.DexterActivity
import com.smart.settingscenter.R
import com.smart.settingscenter.activity.HomeActivity
import com.smart.settingscenter.activity.NightShiftActivity
import com.smart.settingscenter.activity.ResizeActivity
import com.smart.settingscenter.language.getSharedPref
import com.smart.settingscenter.util.MyShare
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 7: the home screen. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * grantAll() has to run before setup() so that the permission checks made while the activity
     * is created and resumed already see the grants. With granted = false, only what the test
     * granted itself is held.
     */
    private fun home(granted: Boolean = true) = Robolectric.buildActivity(HomeActivity::class.java)
        .also { if (granted) grantAll() }.setup().also { drain(it.get()) }

    /** Runs the permission requests Dexter started (all granted) and forgets what was started. */
    private fun drain(a: Activity) {
        // generateSequence stops at the first null from next(a), so every intent started so far is
        // consumed, but only the ones aimed at DexterActivity are launched. Launching one with
        // setup() lets its request run against the shadow's current grants.
        generateSequence { next(a) }.filter { it.component?.className == DexterActivity::class.java.name }
            .forEach { Robolectric.buildActivity(DexterActivity::class.java, it).setup() }
        // Lets callbacks posted by the answered requests run before the codes are emptied, so
        // codes they send cannot leak into a test's first serviceCodes() assertion.
        idle()
        // The result is discarded; the call only clears the codes gathered during startup.
        serviceCodes()
    }

    /**
     * Searches the decor view of the most recently shown dialog for the given string; the !! makes
     * the test fail at once when the text is missing instead of clicking nothing.
     */
    private fun latestDialogText(text: Int): View =
        findText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(text))!!

    @Test
    fun homeSwitchesAndRowsStoreSettingsTellTheServiceAndOpenScreens() {
        val a = home().get()
        a.binding.imgE.performClick()
        a.binding.imgBr.performClick()
        a.binding.imgV.performClick()
        // Three switches turn on the control center, blur and vibration, but the next line expects
        // only codes 11 and 17, so the vibration switch stores its flag without telling the
        // service.
        assertTrue(MyShare.enableControlCenter(a) && MyShare.enableBlur(a) && MyShare.vibrationControl(a))
        assertEquals(listOf(11, 17), serviceCodes())
        a.binding.RlNight.performClick()
        assertEquals(NightShiftActivity::class.java.name, nextClass(a))
        a.binding.RlColor.performClick()
        // The colour row opens ResizeActivity too; only the "Title" extra tells it apart from the
        // resize row.
        val resize = next(a)!!
        assertEquals(ResizeActivity::class.java.name, resize.component!!.className)
        assertEquals(a.getString(R.string.color), resize.getStringExtra("Title"))

        // Night shift is turned on first to show that switching the control center off also clears
        // it, which is why code 13 follows 11.
        MyShare.putEnaNightShift(a, true)
        a.binding.imgE.performClick()
        assertFalse(MyShare.enableControlCenter(a) || MyShare.getEnaNightShift(a))
        assertEquals(listOf(11, 13), serviceCodes())
        a.binding.RlNight.performClick()
        // With the control center off, the night-shift row shows a toast instead of starting
        // NightShiftActivity.
        assertEquals(a.getString(R.string.please_ena_control), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutPermissionsTheSwitchStaysOffAndOnlyTheFirstMissingStepOpens() {
        // The stored flag starts true, yet after a click with permissions missing it reads false
        // and no code is sent, so the switch cannot stay on without the grants.
        MyShare.putEnableControlCenter(app, true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val controller = home(granted = false)
        val a = controller.get()
        a.binding.imgE.performClick()
        assertFalse(MyShare.enableControlCenter(a))
        assertEquals(emptyList<Int>(), serviceCodes())
        assertEquals(View.VISIBLE, a.binding.LlPermision.visibility)
        // Alpha 1 marks the camera step as still pending; once its permissions are held it drops
        // to .5.
        assertEquals(1f, a.binding.RlCamera.alpha)
        a.binding.RlNotification.performClick()
        // With the camera step still missing, the notification row starts nothing, because only
        // the first missing step responds.
        assertEquals(null, next(a))

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT)
        // pause then resume reruns the screen's permission checks, so the grants made just above
        // are picked up.
        controller.pause().resume()
        assertEquals(.5f, a.binding.RlCamera.alpha)
        a.binding.RlNotification.performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, next(a)!!.action)
    }

    /** Answers the request Dexter started as the system does: these permissions granted, the rest refused. */
    private fun answer(a: Activity, vararg grant: String) {
        // Builds DexterActivity from the next started intent and idles so it issues its request;
        // the request code and permission order are then read back, so the reply matches exactly
        // what was asked.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, next(a)).setup().get()
        idle()
        val asked = shadowOf(dexter).lastRequestedPermission
        // The app shadow is granted before the reply, so later checkSelfPermission calls agree
        // with the result array.
        shadowOf(app).grantPermissions(*grant)
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { if (it in grant) PERMISSION_GRANTED else PERMISSION_DENIED }.toIntArray())
        idle()
    }

    /**
     * getShownDialogs keeps dialogs that were already dismissed, so only AlertDialogs still
     * showing are counted.
     */
    private fun permissionDialogs() = ShadowDialog.getShownDialogs().filter { it is AlertDialog && it.isShowing }

    @Test
    fun runtimePermissionsAskWhatTheSystemGrantsAndTheSettingsDialogEndsOnceTheyAreHeld() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val a = home(granted = false).get()
        a.binding.RlCamera.performClick()
        answer(a, Manifest.permission.CAMERA)
        assertEquals(emptyList<Dialog>(), permissionDialogs())
        // After the camera is granted, the screen asks for BLUETOOTH_CONNECT on its own activity
        // rather than through Dexter, which is why shadowOf(a) holds the last request.
        assertEquals(listOf(Manifest.permission.BLUETOOTH_CONNECT), shadowOf(a).lastRequestedPermission.requestedPermissions.toList())

        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        a.binding.RlCamera.performClick()
        // Camera is revoked and nothing is granted in the reply, so the screen falls back to a
        // single settings dialog whose positive button opens a settings page for result.
        answer(a)
        (permissionDialogs().single() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Other started activities are skipped until the one with request code 111 is found.
        val settings = generateSequence { shadowOf(a).nextStartedActivityForResult }.first { it.requestCode == 111 }
        // The grants are made before the result comes back, so the result handler finds them held,
        // closes the dialog and moves on to the notification step, which is now at alpha 1.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(emptyList<Dialog>(), permissionDialogs())
        assertEquals(1f, a.binding.RlNotification.alpha)
    }

    @Test
    fun backgroundChoiceIsStoredAndAPhotoOnlyAfterItsCrop() {
        val a = home().get()
        a.binding.RlBackground.performClick()
        latestDialogText(R.string.tran).performClick()
        // Choosing the transparent background stores status 1 and sends code 16 once.
        assertEquals(1, MyShare.getStatusWallpaper(a))
        assertEquals(listOf(16), serviceCodes())
        a.binding.RlBlur.performClick()
        latestDialogText(R.string.tran).performClick()
        // The same option picked from the blur row stores nothing the service hears, so no code is
        // sent.
        assertEquals(emptyList<Int>(), serviceCodes())

        a.binding.RlBackground.performClick()
        latestDialogText(R.string.gallery).performClick()
        // The gallery pick is started after a short delay, so the looper is advanced 100 ms before
        // reading it.
        idle(100)
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(20, pick.requestCode)
        // Returning a content URI from the pick (request code 20) starts the UCrop request, while
        // the stored status stays at 1 until the crop comes back.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/1")))
        val crop = shadowOf(a).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        assertEquals(1, MyShare.getStatusWallpaper(a))
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, Intent())
        // Only an OK crop result switches the status to 3 and stores the path of the output URI
        // that UCrop was given, sending a single code 16.
        assertEquals(3, MyShare.getStatusWallpaper(a))
        assertEquals(crop.intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")!!.path, MyShare.getWallpaper(a))
        assertEquals(listOf(16), serviceCodes())
    }

    private fun rate(a: HomeActivity, stars: Float) {
        // A back press shows the rating bottom sheet while the app is not yet rated; the stars are
        // set on its RatingBar before the feedback button is pressed.
        a.onBackPressedDispatcher.onBackPressed()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<RatingBar>(R.id.ratingBar)!!.rating = stars
        sheet.findViewById<View>(R.id.btn_feedback)!!.performClick()
    }

    @Test
    fun backAsksForARatingUntilRatedThenOffersExit() {
        val a = home().get()
        rate(a, 2f)
        // Two stars lead to an ACTION_SEND intent rather than the store page.
        assertEquals(Intent.ACTION_SEND, next(a)!!.action)
        // The rated flag is reset so that the next back press shows the sheet again.
        app.getSharedPref().isAppRated = false
        rate(a, 4f)
        // Four stars open the Play Store details page for this package and set isAppRated.
        assertEquals("https://play.google.com/store/apps/details?id=${a.packageName}", next(a)!!.dataString)
        assertTrue(app.getSharedPref().isAppRated)
        a.onBackPressedDispatcher.onBackPressed()
        // Once the app is rated, back shows the exit dialog and leaves the activity running.
        assertTrue(a.dialogExitBinding.root.isShown)
        assertFalse(a.isFinishing)
    }

    @Test
    fun locationRowAsksAndRequestsLocation() {
        // Both location permissions are granted up front, so the Dexter request that drain() runs
        // succeeds.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val a = home().get()
        // The text is found first and its parent is clicked, because the parent is the clickable
        // row.
        findText(a.window.decorView, a.getString(R.string.location))!!.let { it.parent as View }.performClick()
        latestDialogText(R.string.agree_app).performClick()
        drain(a)
        assertEquals(a.getString(R.string.done), ShadowToast.getTextOfLatestToast())
    }
}
