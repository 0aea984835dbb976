/*
 * Walks the first-run path: splash routing, privacy consent, the how-to-use pager, language
 * choice, the permission screen and the terms screen, and also checks how CheckUtils matches
 * enabled accessibility services and notification listeners. Routing state lives in the
 * preferences from getSharedPref() and in MyShare, and tests set it before building an activity
 * because the screens read it at startup. Timed steps are advanced with idle(ms). The overlay
 * grant is faked through ShadowSettings, and a trip to a settings page is replayed with
 * receiveResult.
 */
package com.smart.settingscenter.screens

import android.app.AlertDialog
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.smart.settingscenter.R
import com.smart.settingscenter.SplashScreenActivity
import com.smart.settingscenter.activity.HomeActivity
import com.smart.settingscenter.activity.PermissionActivity
import com.smart.settingscenter.activity.PrivacyPolicyActivity
import com.smart.settingscenter.activity.TermsServiceActivity
import com.smart.settingscenter.howtouse.HowToUseActivity
import com.smart.settingscenter.language.LanguageActivity
import com.smart.settingscenter.language.getSharedPref
import com.smart.settingscenter.util.CheckUtils
import com.smart.settingscenter.util.MyShare
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** Jobs 1 to 6: splash, privacy, how-to-use, language, permissions, terms. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * This is a getter, so every access fetches the preferences again instead of keeping one
     * instance.
     */
    private val pref get() = app.getSharedPref()

    private fun splash() = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

    @Test
    fun splashSendsAReturningUserHomeAfterSixSeconds() {
        pref.privPolicyAccepted = true
        pref.isFirstTimeAppOpen = false
        pref.languageSel = true
        setAccessibility(true)
        val a = splash()
        // At 5900 ms nothing has started and at 6000 ms HomeActivity has, which pins the delay at
        // six seconds.
        idle(5900)
        assertNull(next(a))
        idle(100)
        assertEquals(HomeActivity::class.java.name, nextClass(a))
        assertTrue(a.isFinishing)
    }

    @Test
    fun splashRoutesByPolicyFirstRunAccessibilityAndLanguage() {
        var a = splash()
        // With nothing stored yet, the privacy policy opens.
        idle(3000)
        assertEquals(PrivacyPolicyActivity::class.java.name, nextClass(a))

        pref.privPolicyAccepted = true
        a = splash()
        // Once the policy is accepted, a first run goes to HowToUseActivity without any idling.
        assertEquals(HowToUseActivity::class.java.name, nextClass(a))

        pref.isFirstTimeAppOpen = false
        pref.isPermissionDone = true
        a = splash()
        // Building the splash clears isPermissionDone, so the permissions must be confirmed again;
        // without accessibility the route is PermissionActivity.
        assertFalse(pref.isPermissionDone)
        idle(6000)
        assertEquals(PermissionActivity::class.java.name, nextClass(a))

        setAccessibility(true)
        a = splash()
        idle(6000)
        // With accessibility on but no language chosen, the route is LanguageActivity.
        assertEquals(LanguageActivity::class.java.name, nextClass(a))
    }

    @Test
    fun privacyAgreeStoresConsentAndOpensHowToUse() {
        val a = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        a.binding.getStartedButton.performClick()
        idle()
        // Agreeing sets both consent flags before HowToUseActivity starts.
        assertTrue(pref.privPolicyAccepted && pref.agreements_check)
        assertEquals(HowToUseActivity::class.java.name, nextClass(a))
    }

    @Test
    fun howToUseStepsThreePagesThenOpensLanguage() {
        val a = Robolectric.buildActivity(HowToUseActivity::class.java).setup().get()
        assertEquals(3, a.binding.viewPager.adapter!!.count)
        a.binding.rlBtn.performClick()
        // Two clicks reach the third page, where the skip link is hidden and the fast_simple title
        // is shown.
        a.binding.rlBtn.performClick()
        assertEquals(View.GONE, a.binding.txtSkip.visibility)
        assertEquals(a.getString(R.string.fast_simple), a.binding.txtTitle.text.toString())
        a.binding.rlBtn.performClick()
        // A click on the last page opens LanguageActivity and finishes this screen.
        assertEquals(LanguageActivity::class.java.name, nextClass(a))
        assertTrue(a.isFinishing)
    }

    private fun language(fromHome: Boolean) = Robolectric.buildActivity(LanguageActivity::class.java,
        android.content.Intent(app, LanguageActivity::class.java).putExtra("selectLanguage", fromHome)).setup().get()

    @Test
    fun languageConfirmStoresChoiceAndOpensPermissions() {
        val a = language(false)
        assertEquals(View.GONE, a.binding.backbutton.visibility)
        // Position 1 in the list is Spanish, stored as "es" when the choice is confirmed.
        a.binding.languageListRecyler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        a.binding.languageSelectedIcon.performClick()
        assertEquals("es", pref.languageCode)
        assertTrue(pref.languageSel)
        // Confirming also marks the language as chosen and the first run as over.
        assertFalse(pref.isFirstTimeAppOpen)
        assertEquals(PermissionActivity::class.java.name, nextClass(a))
    }

    @Test
    fun languageFromHomePreselectsSavedCodeAndReturnsHome() {
        pref.languageCode = "fr"
        pref.isPermissionDone = true
        val a = language(true)
        assertEquals(View.VISIBLE, a.binding.backbutton.visibility)
        // From home, the saved code is preselected and the back button is shown.
        assertEquals("fr", a.languageAdapter.getSelectedItem()!!.code)
        a.binding.languageSelectedIcon.performClick()
        // With permissions already done, confirming returns to HomeActivity.
        assertEquals(HomeActivity::class.java.name, nextClass(a))
    }

    /**
     * The switch state is read from the resource its drawable was created from.
     */
    private fun switchOn(v: android.widget.ImageView) = shadowOf(v.drawable).createdFromResId == R.drawable.switch_on

    @Test
    fun onlyTheAppsOwnServiceAndListenerCountAsGranted() {
        val cr = app.contentResolver
        Settings.Secure.putString(cr, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "com.other/.Svc")
        assertFalse(CheckUtils.isAccessibilitySettingsOn(app))
        // Entries are colon-separated component names; the app's own service anywhere in the list
        // counts, while another app's service alone does not.
        Settings.Secure.putString(cr, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.other/.Svc:com.smart.settingscenter/.service.ServiceControl")
        assertTrue(CheckUtils.isAccessibilitySettingsOn(app))
        Settings.Secure.putString(cr, "enabled_notification_listeners", "com.smart.settingscenter/.service.ServiceControl")
        // The service's name in the notification-listener setting does not make
        // isNotificationServiceRunning true.
        assertFalse(CheckUtils.isNotificationServiceRunning(app))
    }

    /** The overlay switch opens its settings page, where the user grants it or not, and comes back. */
    private fun backFromOverlaySettings(a: PermissionActivity, granted: Boolean) {
        a.findViewById<View>(R.id.switchDraw).performClick()
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        // The overlay result is set before the result is delivered, because the handler reads it
        // on return; RESULT_CANCELED is used because a settings page returns no data.
        ShadowSettings.setCanDrawOverlays(granted)
        shadowOf(a).receiveResult(request.intent, android.app.Activity.RESULT_CANCELED, null)
    }

    @Test
    fun permissionsAllGrantedStoreDoneAndOpenHomeOnce() {
        grantAll()
        var a = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        assertTrue(pref.isPermissionDone)
        assertEquals(HomeActivity::class.java.name, nextClass(a))
        // The assertNull shows HomeActivity was started exactly once.
        assertNull(next(a))
        assertTrue(a.isFinishing)
        // The last grant coming back from its settings page leaves through checkPer.
        pref.isPermissionDone = false
        ShadowSettings.setCanDrawOverlays(false)
        a = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // With overlay off, no screen starts until the overlay round trip grants it.
        assertNull(next(a))
        backFromOverlaySettings(a, true)
        assertTrue(pref.isPermissionDone)
        assertEquals(HomeActivity::class.java.name, nextClass(a))
        assertTrue(a.isFinishing)
    }

    @Test
    fun permissionSettingsLeftWithoutGrantingKeepsTheScreen() {
        setAccessibility(true)
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val a = controller.get()
        // Each switch shows its own grant: write settings and accessibility are on, the rest off.
        assertTrue(switchOn(a.findViewById(R.id.switchAccebility)) && switchOn(a.findViewById(R.id.switchWrite)))
        assertFalse(switchOn(a.findViewById(R.id.switchDraw)))
        backFromOverlaySettings(a, false)
        controller.pause().resume()
        // Every started intent is drained, and none of them is HomeActivity.
        assertTrue(generateSequence { nextClass(a) }.none { it == HomeActivity::class.java.name })
        assertFalse(a.isFinishing || pref.isPermissionDone)
    }

    @Test
    fun termsOkNeedsThePrivacyCheckboxThenOpensAccessibilityAndGoesHome() {
        val controller = Robolectric.buildActivity(TermsServiceActivity::class.java).setup()
        val a = controller.get()
        a.binding.getStartedButton.performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<TextView>(R.id.tv_done)!!.performClick()
        // Pressing done without ticking the box shows a toast and stores nothing.
        assertEquals(a.getString(R.string.please_accept_privacy_policy), ShadowToast.getTextOfLatestToast())
        assertFalse(MyShare.isApplyPolicy(a))
        sheet.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        sheet.findViewById<TextView>(R.id.tv_done)!!.performClick()
        assertTrue(MyShare.isApplyPolicy(a))
        val point = android.graphics.Point()
        a.windowManager.defaultDisplay.getRealSize(point)
        // On acceptance, the real screen width and height are stored, followed by 0.
        assertArrayEquals(intArrayOf(point.x, point.y, 0), MyShare.getSizes(a))
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, next(a)!!.action)

        setAccessibility(true)
        controller.pause().resume()
        // After accessibility is turned on, resume marks permissions done and goes home.
        assertTrue(pref.isPermissionDone)
        assertEquals(HomeActivity::class.java.name, nextClass(a))
    }
}
