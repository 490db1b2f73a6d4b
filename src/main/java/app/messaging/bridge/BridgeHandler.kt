/*
 * Implements BridgeHandler, one class whose integer variant picks what most of its interface
 * methods do, so one type can serve as many small callbacks. apply converts between Bundles and
 * G0.b_2 objects in both directions (variants 24 and 25). d and onMethodCall answer incoming calls
 * and report back through a callback or a result object. n checks replies on named
 * webview_flutter_android channels. The variant is fixed at construction and is the only state
 * kept.
 */
package app.messaging.bridge

import C6.a_2
import C6.c0_2
import C6.i_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.View
import android.webkit.WebViewClient
import com.weltanix.MainActivity
import com.google.android.gms.internal.measurement.i2_2
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import d4.A0_2
import java.io.ByteArrayOutputStream

/**
 * Most methods read variant to choose a branch, and a variant with no matching case falls to that
 * method's else branch; a, c, e and onMethodCall behave the same for every variant.
 */
class BridgeHandler(
    val variant: Int,
) : k6.c_2,
    k6.b_2,
    y1.a_2,
    D6.c_2,
    k4.e_2,
    k1.r_2,
    k6.n_2,
    k5.a_2 {
    /**
     * The second argument is dropped, so two instances with the same variant behave the same
     * whatever was passed.
     */
    constructor(variant: Int, argument: Any?) : this(variant)

    // Matches the character codes of COMM and MLLT; with operator 2 the fourth character is not checked.
    override fun a(
        operator: Int,
        first: Int,
        second: Int,
        third: Int,
        fourth: Int,
    ): Boolean =
        (first == 67 && second == 79 && third == 77 && (fourth == 77 || operator == 2)) ||
            (first == 77 && second == 76 && third == 76 && (fourth == 84 || operator == 2))

    /**
     * Variant 15 formats a string, 16 only checks the type, 24 and 25 are inverse conversions
     * between a Bundle and a G0.b_2, and any other variant reads the long field b of an H1.a_2,
     * where the value -9223372036854775807 becomes 0 and every other value is returned unchanged.
     */
    override fun apply(value: Any?): Any? =
        when (variant) {
            15 -> {
                // For example, an entry with a = "lang" and b = 2 gives "lang: 2".
                val entry = value as E0.p_2
                "${entry.a}: ${entry.b}"
            }

            // Returns the same object; the cast only makes a value of another type fail with
            // ClassCastException here.
            16 -> value as E1.u_2

            24 -> {
                val input = value as Bundle
                // The text is rebuilt only if a char sequence is present; without a marker list it
                // is returned as stored and no spans are added.
                val text =
                    input.getCharSequence(G0.b_2.r)?.let { sequence ->
                        val markers = input.getParcelableArrayList<Bundle>(G0.b_2.s) ?: return@let sequence
                        val result = SpannableString.valueOf(sequence)
                        // Each marker bundle carries start, end, flags, a type code and optional
                        // data; the codes 1 to 4 are the ones variant 25 writes for G0.f_2,
                        // G0.g_2, G0.e_2 and G0.h_2.
                        markers.forEach { marker ->
                            val start = marker.getInt(G0.d_2.a)
                            val end = marker.getInt(G0.d_2.b)
                            val flags = marker.getInt(G0.d_2.c)
                            // A missing type defaults to -1, which reaches the else branch, so
                            // that marker is skipped instead of failing.
                            val type = marker.getInt(G0.d_2.d, -1)
                            val data = marker.getBundle(G0.d_2.e)
                            val span: Any? =
                                when (type) {
                                    1 -> {
                                        // Types 1, 2 and 4 need a data bundle, and types 1 and 4
                                        // also need a non-null string in it; only type 3 is
                                        // written with null data.
                                        val spanText = data!!.getString(G0.f_2.c)!!
                                        val position = data.getInt(G0.f_2.d)
                                        G0.f_2(spanText, position)
                                    }
                                    2 -> {
                                        val shape = data!!.getInt(G0.g_2.d)
                                        val fill = data.getInt(G0.g_2.e)
                                        val position = data.getInt(G0.g_2.f)
                                        G0.g_2(shape, fill, position)
                                    }
                                    3 -> G0.e_2()
                                    4 -> {
                                        val name = data!!.getString(G0.h_2.b)!!
                                        G0.h_2(name)
                                    }
                                    else -> null
                                }
                            if (span != null) {
                                result.setSpan(span, start, end, flags)
                            }
                        }
                        result
                    }

                // The bitmap is taken as a Parcelable under v first and decoded from the bytes
                // under w only if that is absent. Absent floats default to -3.4028235E38f
                // (-Float.MAX_VALUE) and absent ints to Integer.MIN_VALUE, except G, which
                // defaults to -16777216, and J, which defaults to 0. The boolean H counts as true
                // only when G is also present.
                @Suppress("DEPRECATION")
                G0.b_2(
                    text,
                    input.getSerializable(G0.b_2.t) as Layout.Alignment?,
                    input.getSerializable(G0.b_2.u) as Layout.Alignment?,
                    input.getParcelable<Bitmap>(G0.b_2.v) ?: input.getByteArray(G0.b_2.w)?.let { bytes ->
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    },
                    if (input.containsKey(G0.b_2.x) &&
                        input.containsKey(G0.b_2.y)
                    ) {
                        // x and y are read only as a pair: if either key is missing, both take
                        // their defaults, so a lone x is ignored.
                        input.getFloat(G0.b_2.x)
                    } else {
                        -3.4028235E38f
                    },
                    if (input.containsKey(G0.b_2.x) &&
                        input.containsKey(G0.b_2.y)
                    ) {
                        input.getInt(G0.b_2.y)
                    } else {
                        Integer.MIN_VALUE
                    },
                    if (input.containsKey(G0.b_2.z)) input.getInt(G0.b_2.z) else Integer.MIN_VALUE,
                    if (input.containsKey(G0.b_2.A)) input.getFloat(G0.b_2.A) else -3.4028235E38f,
                    if (input.containsKey(G0.b_2.B)) input.getInt(G0.b_2.B) else Integer.MIN_VALUE,
                    if (input.containsKey(G0.b_2.D) &&
                        input.containsKey(G0.b_2.C)
                    ) {
                        // C and D are likewise read only when both keys are present.
                        input.getInt(G0.b_2.C)
                    } else {
                        Integer.MIN_VALUE
                    },
                    if (input.containsKey(G0.b_2.D) &&
                        input.containsKey(G0.b_2.C)
                    ) {
                        input.getFloat(G0.b_2.D)
                    } else {
                        -3.4028235E38f
                    },
                    if (input.containsKey(G0.b_2.E)) input.getFloat(G0.b_2.E) else -3.4028235E38f,
                    if (input.containsKey(G0.b_2.F)) input.getFloat(G0.b_2.F) else -3.4028235E38f,
                    input.getBoolean(G0.b_2.H, false) && input.containsKey(G0.b_2.G),
                    if (input.containsKey(G0.b_2.G)) input.getInt(G0.b_2.G) else -16777216,
                    if (input.containsKey(G0.b_2.I)) input.getInt(G0.b_2.I) else Integer.MIN_VALUE,
                    if (input.containsKey(G0.b_2.J)) input.getFloat(G0.b_2.J) else 0.0f,
                )
            }

            25 -> {
                // Writes each field under the key variant 24 reads it from, so feeding the output
                // back through variant 24 gives the same field values. Spans of any other type are
                // not written and are lost.
                val cue = value as G0.b_2
                val output = Bundle()
                val text = cue.a
                // With null text, neither r nor s is written, and variant 24 then passes null
                // text.
                if (text != null) {
                    output.putCharSequence(G0.b_2.r, text)
                    if (text is Spanned) {
                        // A bare static read that has no effect beyond loading G0.d_2; the loops
                        // below call its a to build each marker.
                        G0.d_2.a
                        val bundles = ArrayList<Bundle>()
                        // Each span class is queried over the whole text and tagged with its type
                        // code; the payload holds the fields variant 24 needs to rebuild that
                        // span.
                        text.getSpans(0, text.length, G0.f_2::class.java).forEach { span ->
                            val payload = Bundle()
                            payload.putString(G0.f_2.c, span.a)
                            payload.putInt(G0.f_2.d, span.b)
                            bundles.add(G0.d_2.a(text, span, 1, payload))
                        }
                        text.getSpans(0, text.length, G0.g_2::class.java).forEach { span ->
                            val payload = Bundle()
                            payload.putInt(G0.g_2.d, span.a)
                            payload.putInt(G0.g_2.e, span.b)
                            payload.putInt(G0.g_2.f, span.c)
                            bundles.add(G0.d_2.a(text, span, 2, payload))
                        }
                        // Type 3 carries no payload, matching the argument-free G0.e_2() call on
                        // the reading side.
                        for (span in text.getSpans(0, text.length, G0.e_2::class.java)) {
                            bundles.add(G0.d_2.a(text, span, 3, null))
                        }
                        text.getSpans(0, text.length, G0.h_2::class.java).forEach { span ->
                            val payload = Bundle()
                            payload.putString(G0.h_2.b, span.a)
                            bundles.add(G0.d_2.a(text, span, 4, payload))
                        }
                        // The list is written only when at least one span was found; otherwise
                        // variant 24 takes its no-marker path.
                        if (bundles.isNotEmpty()) {
                            output.putParcelableArrayList(G0.b_2.s, bundles)
                        }
                    }
                }
                // All scalar fields are written unconditionally, including the paired x/y and C/D
                // keys, so variant 24's paired checks always pass for this output.
                output.putSerializable(G0.b_2.t, cue.b)
                output.putSerializable(G0.b_2.u, cue.c)
                output.putFloat(G0.b_2.x, cue.e)
                output.putInt(G0.b_2.y, cue.f)
                output.putInt(G0.b_2.z, cue.g)
                output.putFloat(G0.b_2.A, cue.h)
                output.putInt(G0.b_2.B, cue.i)
                output.putInt(G0.b_2.C, cue.n)
                output.putFloat(G0.b_2.D, cue.o)
                output.putFloat(G0.b_2.E, cue.j)
                output.putFloat(G0.b_2.F, cue.k)
                output.putBoolean(G0.b_2.H, cue.l)
                output.putInt(G0.b_2.G, cue.m)
                output.putInt(G0.b_2.I, cue.p)
                output.putFloat(G0.b_2.J, cue.q)
                // The bitmap is stored as PNG bytes under w and never as a Parcelable under v, so
                // the reader always decodes it.
                cue.d?.let { bitmap ->
                    val stream = ByteArrayOutputStream()
                    // The boolean returned by compress is handed to H0.l_2.j before the bytes are
                    // stored.
                    H0.l_2
                        .j(
                            bitmap.compress(
                                Bitmap.CompressFormat.PNG,
                                0,
                                stream,
                            ),
                        )
                    output.putByteArray(G0.b_2.w, stream.toByteArray())
                }
                output
            }

            else -> (value as H1.a_2).b.takeUnless { it == -9223372036854775807L } ?: 0L
        }

    /**
     * Variant 17 returns an array holding E1.q(H1.j_2.h0, 16); every other variant returns a
     * single new F1.d_2. Each call allocates a fresh array.
     */
    override fun b(): Array<k1.o_2> =
        when (variant) {
            17 -> arrayOf<k1.o_2>(E1.q(H1.j_2.h0, 16))

            else -> arrayOf<k1.o_2>(F1.d_2())
        }

    /**
     * Ignores variant and returns only whether the given view currently has focus.
     */
    override fun c(view: View): Boolean = view.hasFocus()

    /**
     * Each branch catches any Throwable from its work and passes either outcome to callback.n. The
     * casts of message run before the try, so a message that is not a list of the expected types
     * throws out of d and callback.n is not called.
     */
    override fun d(
        message: Any?,
        callback: d1.c_2,
    ) {
        when (variant) {
            9 -> {
                val argument = message as List<Any?>
                val handler = argument[0] as WebViewClient
                val flag = argument[1] as Boolean
                val result =
                    try {
                        // Only a c0_2 client can take the flag; any other WebViewClient makes
                        // check throw IllegalStateException, which the catch turns into the
                        // failure outcome.
                        check(handler is c0_2) {
                            "This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading."
                        }
                        handler.b = flag
                        i2_2.y(null)
                    } catch (e: Throwable) {
                        android.support.v4.media.session.e_2.u(e)
                    }
                callback.n(result)
            }

            else -> {
                // Every variant other than 9 expects a list whose first item is a String token,
                // which is passed to i2.d_2.a.
                val argument = message as List<Any?>
                val token = argument[0] as String
                val result =
                    try {
                        i2_2.y(i2.d_2.a(token))
                    } catch (e: Throwable) {
                        android.support.v4.media.session.e_2.u(e)
                    }
                callback.n(result)
            }
        }
    }

    /**
     * Does nothing for any variant; the binding is not kept.
     */
    override fun e(binding: k5.b_2) {
    }

    /**
     * Variant 28 builds an A0_2 directly and every other variant builds a K5.b_2, both from the
     * same context and 10.
     */
    fun createPlugin(context: Context): A0_2 =
        when (variant) {
            28 -> A0_2(context, 10)
            else -> K5.b_2(context, 10)
        }

    // The static reads after each reply only touch the class so that it gets initialized.
    override fun n(message: Any?) {
        // Variants 0 to 8 map to the WebViewClient callbacks named below and 11 maps to
        // WebViewPoint. Any other variant, 9 and 10 included, uses the X509Certificate name, which
        // appears only in the error text.
        when (variant) {
            0 -> {
                reportReply(message, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading")
                c0_2.c
            }
            1 -> {
                reportReply(message, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageCommitVisible")
                c0_2.c
            }
            2 -> {
                reportReply(message, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError")
                c0_2.c
            }
            3 -> {
                reportReply(message, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageFinished")
                c0_2.c
            }
            4 -> {
                reportReply(message, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpAuthRequest")
                c0_2.c
            }
            5 -> {
                reportReply(message, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission")
                c0_2.c
            }
            6 -> {
                reportReply(message, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError")
                c0_2.c
            }
            7 -> {
                reportReply(message, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged")
                c0_2.c
            }
            8 -> {
                reportReply(message, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory")
                c0_2.c
            }
            11 -> {
                reportReply(message, "dev.flutter.pigeon.webview_flutter_android.WebViewPoint.pigeon_newInstance")
                i_2.f
            }
            else -> {
                reportReply(message, "dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance")
                i_2.f
            }
        }
    }

    // Turns an error reply ([code, message, details]) or a missing reply into a failure.
    private fun reportReply(
        message: Any?,
        channelName: String,
    ) {
        // A null or non-list reply is reported with the channel-error code and the channel name. A
        // list with more than one element is read as [code, message, details]. A list of zero or
        // one element leads to no report.
        if (message is List<*>) {
            if (message.size > 1) {
                val code = message[0] as String
                val errorMessage = message[1] as String
                val details = message[2] as String?
                android.support.v4.media.session.e_2.b(a_2(code, errorMessage, details))
            }
        } else {
            U1.a_2.v(
                "channel-error",
                "Unable to establish connection on channel: '$channelName'.",
                "",
            )
        }
    }

    /**
     * Ignores variant and dispatches on the method name in call.a. Every branch casts result to
     * J5.b_2, so a result of any other type throws ClassCastException.
     */
    override fun onMethodCall(
        call: k6.m_2,
        result: k6.o_2,
    ) {
        MainActivity.DEFAULT_FLAGS
        when (call.a) {
            "trackEvent" -> {
                val eventName = call.a<String>("eventName")
                // Missing attributes become an empty map, so only a missing eventName is rejected,
                // with INVALID_ARGUMENT.
                val attributes = call.a<Map<String, Any?>>("attributes") ?: emptyMap()

                if (eventName != null) {
                    // Any Exception from building or tracking the event is reported as SDK_ERROR
                    // with its message; success(true) is sent only after track returns.
                    try {
                        val event = F2.a_2(eventName, attributes)
                        SFMCSdk.track(event)
                        Log.d("SFMC_DEBUG", "Evento '$eventName' enviado com sucesso para o SDK.")
                        (result as J5.b_2).success(true)
                    } catch (e: Exception) {
                        Log.e("SFMC_DEBUG", "Erro ao processar evento: ${e.message}")
                        (result as J5.b_2).error("SDK_ERROR", e.message, null)
                    }
                } else {
                    (result as J5.b_2).error("INVALID_ARGUMENT", "Event name is null", null)
                }
            }
            "setProfileAttributes" -> {
                // The attributes are read as a String-to-String map and default to empty when
                // absent; success(true) is sent once requestSdk returns without throwing.
                val attributes = call.a<Map<String, String>>("attributes") ?: emptyMap()
                try {
                    SFMCSdk.requestSdk { sdk -> sdk.identity.setProfileAttributes(attributes) }
                    Log.d("SFMC_DEBUG", "Profile attributes enviados: $attributes")
                    (result as J5.b_2).success(true)
                } catch (e: Exception) {
                    Log.e("SFMC_DEBUG", "Erro ao definir profile attributes: ${e.message}")
                    (result as J5.b_2).error("SDK_ERROR", e.message, null)
                }
            }
            else -> (result as J5.b_2).notImplemented()
        }
    }
}
