/*
 * Shows a biometric prompt as soon as the activity is created, records the outcome as boolean
 * preferences, then closes itself. Two intent extras choose the mode: disabling biometric login,
 * logging in after logout, or offering activation. Each mode gets its own title and negative
 * button text. The callback writes different preference keys per mode and finishes the activity on
 * success or error, while a failed attempt only records a status and leaves the prompt open.
 */
package com.weltanix.presentation.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import java.util.concurrent.Executor

class BiometricActivity : AppCompatActivity() {

    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private var isBiometricDisable: Boolean? = false
    private var isEnabledLoggedOut: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.biometric_main)

        isBiometricDisable = intent.getBooleanExtra("isDisable", false)
        isEnabledLoggedOut = intent.getBooleanExtra("isEnabledLoggedOut", false)

        // This is the main-thread executor, so the callback's preference writes and finish calls
        // run on the UI thread.
        executor = ContextCompat.getMainExecutor(this)

        val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)

                // Every error, including dismissal through the negative button, first marks the
                // status as not activated; the branches below may overwrite it.
                Pref.setPreferenceBoolean(applicationContext,
                    "PREFS_BIOMETRIC_STATUS_NOT_ACTIVATED", true)

                if (isBiometricDisable == true) {
                    // In disable mode, only code 13 with text exactly "Não ativar" keeps the
                    // not-activated flag; any other error leaves biometrics marked activated and
                    // not deactivated.
                    if (errorCode == 13 && errString == "Não ativar") {
                        Pref.setPreferenceBoolean(applicationContext, "PREFS_BIOMETRIC_STATUS_NOT_ACTIVATED",
                                true)
                    } else {
                        Pref.setPreferenceBoolean(applicationContext, "PREFS_BIOMETRIC_ACTIVATED",
                            true)
                        Pref.setPreferenceBoolean(applicationContext,
                                "PREFS_BIOMETRIC_STATUS_NOT_ACTIVATED", false)
                        Pref.setPreferenceBoolean(applicationContext,
                            "PREFS_BIOMETRIC_NOT_DEACTIVATED", true)
                    }
                }
                
                if (errorCode == 13 && errString == "Não ativar") {
                    Pref.setPreferenceBoolean(applicationContext, "PREFS_BIOMETRIC_STATUS_NOT_ACTIVATED",
                        true)
                }
                finish()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // In disable mode a successful check turns biometric login off; in the other modes
                // it records a successful status.
                if (isBiometricDisable == true) {
                    Pref.setPreferenceBoolean(applicationContext, "PREFS_BIOMETRIC_ACTIVATED",
                        false)
                } else {
                    Pref.setPreferenceBoolean(applicationContext, "PREFS_BIOMETRIC_STATUS",
                            true)
                }
                finish()
            }

            // A rejected biometric does not close the prompt, so the user can retry; only the
            // status flag is cleared.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Pref.setPreferenceBoolean(applicationContext, "PREFS_BIOMETRIC_STATUS",
                    false)
            }

        }
        biometricPrompt = BiometricPrompt(this, executor,
            biometricCallback)

        // Disable mode takes precedence when both extras are true, so the logged-out flag is then
        // ignored.
        if (isBiometricDisable == true) {
            promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Desativar login usando sua credencial biométrica")
                    .setNegativeButtonText("Não desativar")
                    .build()
        } else {
            if (isEnabledLoggedOut == true) {
                promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle("Faça login utilizando sua credencial biométrica")
                        .setNegativeButtonText("Sair")
                        .build()
            } else {
                promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle("Faça login utilizando sua credencial biométrica")
                        .setNegativeButtonText("Não ativar")
                        .build()
            }
        }

        // Starts authentication immediately; the outcome arrives only through the callback above.
        biometricPrompt.authenticate(promptInfo)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        println("onBackPressed")
    }
}
