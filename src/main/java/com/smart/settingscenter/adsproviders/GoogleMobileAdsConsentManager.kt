/*
 * Wraps the User Messaging Platform consent information in one shared instance. Both gatherConsent
 * and CheckRequestConsentInfoUpdate start with requestConsentInfoUpdate and differ only in what
 * follows it. The first shows the consent form when one is required and reports any error. The
 * second checks canRequestAds and answers through a success or failure callback. The privacy
 * options form is shown on request, and isPrivacyOptionsRequired tells callers whether to offer
 * it.
 */
package com.smart.settingscenter.adsproviders

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Singleton over the UMP consent information: gathers consent (showing the form when one is
 * required), tells whether ads may be requested and shows the privacy options form.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    /**
     * Built from the application context that getInstance passes, so the singleton holds no
     * activity.
     */
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /** Called once consent gathering ends; error is null when it ended without one. */
    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    /** Result of CheckRequestConsentInfoUpdate: onSuccess when ads may be requested. */
    interface ConcentMangaerRequestAd {
        fun onSuccess()
        fun onFailed()
    }

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    fun isPrivacyOptionsRequired(): Boolean =
        consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /** Refreshes the consent information, then shows the consent form if one is required. */
    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                // The form loads and shows only when consent is required. Its error, or null, ends
                // the gathering.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    listener.consentGatheringComplete(formError)
                }
            },
            { requestError -> listener.consentGatheringComplete(requestError) }
        )
    }

    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
    }

    /** Refreshes the consent information; onSuccess only when ads may then be requested. */
    fun CheckRequestConsentInfoUpdate(activity: Activity, callback: ConcentMangaerRequestAd) {
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                // canRequestAds is read only after the update has succeeded, so it reflects the
                // refreshed status.
                if (consentInformation.canRequestAds()) callback.onSuccess() else callback.onFailed()
            },
            { requestError ->
                Log.w(TAG, "Consent info update failed: ${requestError.message}")
                // A failed update always reports onFailed, whatever status was stored before.
                callback.onFailed()
            }
        )
    }

    companion object {
        private const val TAG = "ConsentManager"

        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                // Only the application context is kept, whichever context the first caller passes.
                instance ?: GoogleMobileAdsConsentManager(context.applicationContext).also { instance = it }
            }
    }
}
