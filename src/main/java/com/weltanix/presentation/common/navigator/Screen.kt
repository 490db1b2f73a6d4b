/*
 * Sealed base joining Cicerone's SupportAppScreen with Parcelable for the app's navigation
 * targets.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcelable
import ru.terrakok.cicerone.android.support.SupportAppScreen

sealed class Screen : SupportAppScreen(), Parcelable
