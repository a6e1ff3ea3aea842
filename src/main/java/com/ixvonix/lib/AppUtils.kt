/*
 * Static helpers in the companion object cover overflow-aware integer parsing and arithmetic,
 * small array and collection utilities, network and preference lookups, dialog construction, and
 * deep-link channel attribution. The attribution path logs to Firebase Analytics and detaches the
 * stored preference listener once a channel is handled. The abstract instance side is a
 * single-value source. Subclasses supply checkEmailRegistered and subscribeActual; subscribe
 * validates the observer and wraps failures, and observeOn wraps the source with a scheduler.
 * fetchSignInMethods runs a verification task before the email check when the configuration read
 * from the auth object enables it for the email/password provider.
 */
package com.ixvonix.lib

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.google.android.gms.internal.firebase_auth_api.zzahk
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.regex.Pattern
import kotlin.math.abs

/** Shared helpers called from multiple ported files. */
abstract class AppUtils {

    companion object {
        @JvmStatic
        suspend fun runSuspend(block: SuspendSource): Serializable = ResultConverter.toSerializable(SuspendCalls.await(block))

        @JvmStatic
        fun getIntPref(key: String): Int {
            val preferences = PreferenceStore.preferences()
            // Asks PreferenceStore for the boxed Integer type with default 0 and casts the result
            // to Int.
            return PreferenceStore.get(key, 0, Int::class.javaObjectType, preferences) as Int
        }

        @JvmStatic
        fun asList(vararg elements: Int): List<Int> = if (elements.isEmpty()) Collections.emptyList() else IntArrayList(elements, 0, elements.size)

        @JvmStatic
        fun requireNonNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        private const val MAX_NUMBER_LENGTH = 10_000
        /**
         * The length cap is reused as the bound on BigDecimal scale magnitude in parseBigDecimal.
         */
        private const val MAX_SIGNIFICANT_DIGITS = MAX_NUMBER_LENGTH.toLong()

        @JvmStatic
        fun checkNumberLength(stringRepresentation: String) {
            if (stringRepresentation.length > MAX_NUMBER_LENGTH) {
                // Only reached when the length exceeds 10,000, so the 30-character prefix always
                // exists.
                throw NumberFormatException("Number string too large: " + stringRepresentation.substring(0, 30) + "...")
            }
        }

        /** Parses a base-10 integer, returning null when it is malformed or does not fit in an Int. */
        @JvmStatic
        fun tryParseInt(stringRepresentation: String): Int? {
            val value = parseLong(stringRepresentation, 10)
            // parseLong yields null for malformed or Long-overflowing text, and the round trip
            // through toInt rejects values outside Int; for example "3000000000" parses as a Long,
            // but toInt gives -1294967296, which does not match, so the result is null.
            return if (value != null && value == value.toInt().toLong()) value.toInt() else null
        }

        // Accumulates negatively so that Long.MIN_VALUE can be represented.
        private fun parseLong(stringRepresentation: String, radix: Int): Long? {
            if (stringRepresentation.isEmpty()) return null
            val isNegative = stringRepresentation[0] == '-'
            var index = if (isNegative) 1 else 0
            // A lone minus sign has no digits.
            if (stringRepresentation.length == index) return null
            val ch = stringRepresentation[index++]
            // Non-ASCII characters get -1, and any table value outside 0 until radix is rejected
            // on the next line.
            val digit = if (ch.code < 128) DigitTable.digits[ch.code].toInt() else -1
            if (digit < 0 || digit >= radix) return null
            var sum = -digit.toLong()
            // min2r is the smallest running sum that can be multiplied by radix without passing
            // Long.MIN_VALUE.
            val min2r = Long.MIN_VALUE / radix
            while (index < stringRepresentation.length) {
                val nextCharAt = stringRepresentation[index++]
                val nextDigit = if (nextCharAt.code < 128) DigitTable.digits[nextCharAt.code].toInt() else -1
                if (nextDigit < 0 || nextDigit >= radix || sum < min2r) return null
                sum *= radix
                // After scaling, subtracting the digit must not go below Long.MIN_VALUE.
                if (sum < Long.MIN_VALUE + nextDigit) return null
                sum -= nextDigit
            }
            // A positive Long.MIN_VALUE cannot be negated, so "9223372036854775808" returns null,
            // while "-9223372036854775808" returns Long.MIN_VALUE.
            return if (isNegative) sum else if (sum == Long.MIN_VALUE) null else -sum
        }

        @JvmStatic
        fun parseBigDecimal(number: String): BigDecimal {
            checkNumberLength(number)
            val x = BigDecimal(number)
            // The length is checked first so the constructor never sees more than 10,000
            // characters; this check then rejects exponents such as "1e20000", whose scale is
            // -20000.
            if (abs(x.scale().toLong()) >= MAX_SIGNIFICANT_DIGITS) {
                throw NumberFormatException("Number has unsupported scale: $number")
            }
            return x
        }

        /** Falls back to scanning every network when the active one is not connected. */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val active = cm.activeNetworkInfo?.isConnected == true
            // Either call may return null, and the == true comparisons turn null into false.
            return active || cm.allNetworkInfo?.any { it.isConnected } == true
        }

        @JvmStatic
        fun clampToInt(x: Long): Int = if (x > Int.MAX_VALUE) Int.MAX_VALUE else if (x < Int.MIN_VALUE) Int.MIN_VALUE else x.toInt()

        /** Binary GCD of two non-negative values. */
        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            MathChecks.checkNonNegative(a, "a")
            MathChecks.checkNonNegative(b, "b")
            // A zero input returns the other value, so gcd(0, 0) is 0.
            if (a == 0L) return b
            if (b == 0L) return a
            // Factors of two are stripped from both values so the loop works on odd numbers; the
            // counts are restored at the end.
            val xTwos = java.lang.Long.numberOfTrailingZeros(a)
            var x = a shr xTwos
            val yTwos = java.lang.Long.numberOfTrailingZeros(b)
            var y = b shr yTwos
            while (x != y) {
                val diff = x - y
                // min(diff, 0)
                val minDiffOrZero = (diff shr 63) and diff
                val delta = diff - minDiffOrZero - minDiffOrZero
                y += minDiffOrZero
                x = delta shr java.lang.Long.numberOfTrailingZeros(delta)
            }
            // The shared power of two is the smaller count; for example gcd(12, 18) reduces to 3
            // and 9, one pass gives x = y = 3, and 3 shl 1 is 6.
            return x shl minOf(xTwos, yTwos)
        }

        @JvmStatic
        fun maxInt(a: Int, vararg b: Int): Int {
            // With no extra values the result is a.
            var l = a
            for (i in b)
                l = Math.max(l, i)
            return l
        }

        @JvmStatic
        fun maxFloat(a: FloatArray, b: Float): Float {
            // b seeds the result, so an empty array returns b, and Math.max lets any NaN
            // propagate; minFloat below behaves the same with Math.min.
            var result = b
            for (v in a) result = Math.max(result, v)
            return result
        }

        @JvmStatic
        fun minFloat(a: FloatArray, b: Float): Float {
            var result = b
            for (v in a) result = Math.min(result, v)
            return result
        }

        @JvmStatic
        fun toIntArray(c: Collection<*>): IntArray {
            if (c is IntArrayList) {
                // Copies only the start-to-end range of the backing array.
                return Arrays.copyOfRange(c.array, c.start, c.end)
            }
            val boxed = c.toTypedArray()
            val size = boxed.size
            val values = IntArray(size)
            for (i in 0 until size) {
                // Elements that are not Numbers, including nulls, make the cast throw.
                values[i] = (boxed[i] as Number).toInt()
            }
            return values
        }

        @JvmStatic
        fun toNtpSeconds(date: Date): Long {
            // Integer division drops the milliseconds, truncating toward zero; for example time
            // 1500 gives 1 + 2208988800 = 2208988801.
            return date.time / 1000L + 2208988800L
        }

        @JvmStatic
        fun newTaskPreviewDialog(preview: String?): TaskPreviewDialogFragment {
            val dialog = TaskPreviewDialogFragment()
            // Back presses and outside touches do not dismiss the dialog.
            dialog.isCancelable = false
            val bundle = Bundle()
            // Passing the text through arguments, not a field, keeps it when the system re-creates
            // the fragment.
            bundle.putString("task_preview", preview)
            dialog.arguments = bundle
            return dialog
        }

        /** Copies every component of [url] into this builder, giving it its own copy of the parameters. */
        @JvmStatic
        fun UrlBuilder.copyFrom(url: UrlBuilder) {
            protocol = url.protocol
            host = url.host
            port = url.port
            pathSegments = url.pathSegments
            user = url.user
            password = url.password
            // parameters and the wrapper in decodedParameters point at the same new builder, so
            // they share one parameter set that is separate from url's.
            val params = NetworkState.createParametersBuilder()
            ParamsCopier.copyAll(params, url.parameters)
            parameters = params
            decodedParameters = TaggedWrapper(params)
            fragment = url.fragment
            trailingQuery = url.trailingQuery
        }

        /** Multiplies, clamping to Long.MIN_VALUE or Long.MAX_VALUE on overflow. */
        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            // Sums the redundant sign bits of a and b. Above 65 the product fits in 64 bits, so
            // plain multiplication is exact.
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
            if (leadingZeros > 65) return a * b
            // Saturation bound with the sign of the exact product.
            val limitSat = ((a xor b) ushr 63) + Long.MAX_VALUE
            // Below 64 the product must overflow. Long.MIN_VALUE times a negative overflows too,
            // but the division check would miss it.
            if (leadingZeros < 64 || (b == Long.MIN_VALUE && a < 0)) return limitSat
            val product = a * b
            // For sums of 64 or 65, overflow is detected by dividing back.
            if (a != 0L && product / a != b) return limitSat
            return product
        }

        @JvmStatic
        fun checkedAdd2(a: Long, b: Long): Long {
            val sum = a + b
            // Overflow is possible only when a and b share a sign and the sum's sign differs; for
            // example Long.MAX_VALUE + 1 gives a negative sum and throws.
            return if (((a xor b) < 0) || ((a xor sum) >= 0)) {
                sum
            } else {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
        }

        @JvmStatic
        fun toIntExact(value: Long): Int {
            val result = value.toInt()
            // Narrowing keeps the low 32 bits, so a mismatch after widening back means the value
            // is outside Int range.
            if (result.toLong() != value) {
                throw IllegalArgumentException(LenientFormatter.format("Out of range: %s", value))
            }
            return result
        }

        @JvmStatic
        fun <T : Comparable<T>> compareNullable(v1: T?, v2: T?): Int = if (v1 === v2) {
            0
        } else if (v1 == null) {
            -1
        } else if (v2 == null) {
            1
        } else {
            v1.compareTo(v2)
        }

        @JvmStatic
        fun divideRounding(m: Long, n: Long, roundingMode: RoundingMode): Long {
            // Division truncates toward zero, and n = 0 throws ArithmeticException here.
            var quotient = m / n
            val remainder = m - n * quotient // equal to (m % n)

            if (remainder != 0L) {
                // signum is 1 if m and n have the same sign, -1 otherwise
                val signum = 1 or ((m xor n) shr (Long.SIZE_BITS - 1)).toInt()
                val increment = when (roundingMode) {
                    RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    RoundingMode.DOWN -> false
                    // Truncation moved the quotient toward zero, so FLOOR needs a step only when
                    // the true quotient is negative.
                    RoundingMode.FLOOR -> signum < 0
                    RoundingMode.UP -> true
                    RoundingMode.CEILING -> signum > 0
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val absRemainder = abs(remainder)
                        // Compares |r| with |n| - |r|, the remainder's distance to each neighbour;
                        // a positive value means past halfway.
                        val cmpRemDiff = absRemainder - (abs(n) - absRemainder)

                        if (cmpRemDiff != 0L) {
                            cmpRemDiff > 0
                        } else {
                            // At exactly halfway, HALF_UP steps away from zero, HALF_DOWN stays,
                            // and HALF_EVEN steps only from an odd quotient; 7/2 goes from 3 to 4,
                            // but 5/2 stays 2.
                            roundingMode == RoundingMode.HALF_UP || roundingMode == RoundingMode.HALF_EVEN && (quotient and 1L) != 0L
                        }
                    }
                }

                if (increment) {
                    // Stepping by signum moves away from zero toward the true result; for example
                    // -7/2 truncates to -3, and UP makes it -4.
                    quotient += signum
                }
            }
            return quotient
        }

        @JvmStatic
        fun handleDeepLink(context: Context, content: String?) {
            if (content.isNullOrEmpty()) return
            try {
                val uri = Uri.parse(content)
                val channel = uri.getQueryParameter("channel").orEmpty()
                val name = NetworkState.channelName(channel)
                val listKey = uri.getQueryParameter("key")
                Log.d("GoogleDdl", "Deep link content=$content channel=$name listKey=$listKey")
                // Only a non-empty name from channelName goes on to handling; a missing channel
                // parameter is passed in as empty.
                if (name.isEmpty()) return
                val result = ChannelManager.instance.handleChannel(context, AttributionSource.GOOGLE, name, listKey, channel)
                // Analytics, recording and listener removal happen only when handleChannel reports
                // success.
                if (result) {
                    val analytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle()
                    bundle.putString("c", name)
                    bundle.putString("n", channel)
                    analytics.logEvent("CHANNEL_google", bundle)
                    // Spaces, dots, colons, semicolons and slashes become underscores, so "a.b/c"
                    // logs CHANNEL_a_b_c_google.
                    val networkId = Pattern.compile("[ .:;/]").matcher(channel).replaceAll("_")
                    FirebaseAnalytics.getInstance(context).logEvent("CHANNEL_".plus(networkId).plus("_google"), Bundle())
                    NetworkState.recordChannel(context, "google", name, listKey)
                    // The listener is unregistered and cleared after the first handled channel, so
                    // later preference changes no longer reach it.
                    deeplinkListener?.let { listener ->
                        context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0)
                            .unregisterOnSharedPreferenceChangeListener(listener)
                        deeplinkListener = null
                    }
                }
            } catch (e: Exception) {
                // Any exception from parsing, handling or logging is recorded to Crashlytics and
                // not rethrown.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Pending listener on the GA deferred deep-link preferences.
        @JvmField
        var deeplinkListener: PrefChangeListener? = null

        @JvmField
        val cache = DataRequest(17)

        // 7z archive signature bytes.
        @JvmField
        val keyBytes = byteArrayOf(55, 122, -68, -81, 39, 28)

        @JvmStatic
        fun indexOfInt(value: Int, fromIndex: Int, toIndex: Int, array: IntArray): Int {
            // Searches the half-open range; returns -1 when the value is absent or the range is
            // empty.
            for (i in fromIndex until toIndex) {
                if (array[i] == value) return i
            }
            return -1
        }
    }

    // Verifies with reCAPTCHA up front when it is enabled for the email/password provider.
    open fun fetchSignInMethods(firebaseAuth: FirebaseAuth, email: String, recaptchaAction: RecaptchaAction): Task<*> {
        // The same bridge, holding this instance, is used on both paths.
        val bridge = TaggedWrapper(20)
        bridge.target = this
        // The field is read under the auth object's lock, and the config is checked under the
        // recaptcha lock.
        val recaptcha = synchronized(firebaseAuth) { firebaseAuth.j }
        if (recaptcha != null) {
            val enabled = synchronized(recaptcha.lock) {
                val config = recaptcha.config as zzahk?
                config != null && config.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            // When enabled, the verify task runs first, followed by bridge and then step1.
            if (enabled) {
                val action = recaptcha.verify(email, false, recaptchaAction)
                val step1 = CallbackHolder(email, recaptcha, recaptchaAction, bridge, 29)
                return action.continueWithTask(bridge).continueWithTask(step1)
            }
        }
        // Otherwise checkEmailRegistered runs with a null token, and its task continues into a
        // holder carrying the action, auth, email and bridge.
        val res = checkEmailRegistered(null)
        val self2 = CallbackHolder(28, false)
        self2.action = recaptchaAction
        self2.auth = firebaseAuth
        self2.email = email
        self2.bridge = bridge
        return res.continueWithTask(self2)
    }

    abstract fun checkEmailRegistered(token: String?): Task<Any?>

    open fun subscribe(observer: SingleObserver<Any>) {
        java.util.Objects.requireNonNull(observer, "observer is null")
        // NullPointerExceptions pass through unchanged; any other throwable is wrapped in one with
        // the original as cause.
        try {
            subscribeActual(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw NullPointerException("subscribeActual failed").apply { initCause(e) }
        }
    }

    abstract fun subscribeActual(observer: SingleObserver<Any>)

    open fun observeOn(scheduler: Scheduler): ObserveOnOperator {
        // A null scheduler fails immediately rather than later in the chain.
        java.util.Objects.requireNonNull(scheduler, "scheduler is null")
        return ObserveOnOperator(this, scheduler)
    }
}
