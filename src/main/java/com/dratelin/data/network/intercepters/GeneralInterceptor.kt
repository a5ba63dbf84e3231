/*
 * Stamps every request with headers that describe the client: platform, whether the device runs
 * HMS (from GlobalEnvSetting), the white-label flag and name, the app type, and a three-letter
 * language code when one maps. Both white-label values come from the last dot segment of a fixed
 * id string. getCorrectWLName calls isWhiteLabel, so the name header is empty for the stock
 * suffixes.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import org.xms.g.utils.GlobalEnvSetting

class GeneralInterceptor @Inject constructor(
    private val prefs: Prefs
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // getLang maps only ar, en, fr and ur; any other pref gives an empty string, and the
        // Cllang header is then left out.
        val languageSelected = getLang() != ""

        return chain.request()
            .newBuilder()
            .let {
                it.addHeader(PLATFFORM_HEADER_NAME, PLATFORM)
                // The HMS and white-label flags are sent as the strings "1" and "0", not as
                // booleans.
                it.addHeader(IS_HMS, isHms())
                it.addHeader(IS_WHITE_LABEL_HEADER_NAME, isWhiteLabel())
                it.addHeader(WHITE_LABEL_NAME_HEADER_NAME, getCorrectWLName())
                it.addHeader(APP_TYPE_HEADER_NAME, DRATELIN)
                if (languageSelected) {
                    it.addHeader(C_LANG, getLang())
                }
                it
            }
            .build()
            .let { chain.proceed(it) }
    }

    private fun isHms(): String {
       return if (GlobalEnvSetting.isHms()) {
            "1"
        } else {
            "0"
        }
    }

    private fun isWhiteLabel(): String {
        // Only the package suffixes dratelin and classlight count as the stock app ("0"). Any
        // other suffix is white label ("1").
        return if (getWhiteLabelName() == DRATELIN || getWhiteLabelName() == CLASSLIGHT) "0" else "1"
    }

    private fun getLang(): String {
        // Example: a pref of "fr" becomes "fra", while "de" falls to else and gives "".
        return when (prefs.language) {
            "ar" -> "ara"
            "en" -> "eng"
            "fr" -> "fra"
            "ur" -> "urd"
            else -> ""
        }
    }

    private fun getWhiteLabelName(): String {
        // Takes the text after the last dot, so this id yields "sampleschool", which isWhiteLabel
        // treats as white label ("1").
        return "com.app.dratelin.sampleschool".substringAfterLast(".")
    }

    private fun getCorrectWLName(): String {
        // With the fixed id, this returns "sampleschool"; only the dratelin or classlight suffixes
        // would send an empty name.
        return if (isWhiteLabel() == "0") "" else getWhiteLabelName()
    }

    companion object {
        private const val C_LANG = "Cllang"
        private const val PLATFFORM_HEADER_NAME = "Platform"
        private const val IS_HMS = "Is-HMS"
        private const val IS_WHITE_LABEL_HEADER_NAME = "Is-White-Label"
        private const val WHITE_LABEL_NAME_HEADER_NAME = "White-Label-Name"
        private const val APP_TYPE_HEADER_NAME = "App-Type"
        private const val PLATFORM = "1"
        private const val DRATELIN = "dratelin"
        private const val CLASSLIGHT = "classlight"
    }
}
