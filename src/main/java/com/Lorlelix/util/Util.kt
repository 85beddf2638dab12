/*
 * Top-level helpers shared across the app for logging, click throttling, the soft keyboard, the
 * clipboard, multipart image uploads, masking phone numbers, building clickable or styled text,
 * and preset Glide image transforms. The helpers keep no state between calls. Only the Glide
 * option values and the agreement text are properties rather than functions.
 */
package com.Lorlelix.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.Lorlelix.route.Navigation
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun showLog(msg: Any?, tag: String = "TAG", prefix: String = "") {
    // Logs at error level, and a colon follows the prefix only when one is given. For example,
    // prefix "net" gives "net:com.forest.util.showLog: msg".
    Log.e(tag, "$prefix${if (prefix.isEmpty()) "" else ":"}com.forest.util.showLog: $msg")
}

fun View.setThrottleListener(thresholdMillis: Long = 1000, block: (View) -> Unit) {
    setOnClickListener {
        // The view stays unclickable for thresholdMillis, so further taps in that window are
        // ignored. The re-enable is scheduled before block runs.
        this.isClickable = false
        postDelayed({
            this.isClickable = true
        }, thresholdMillis)
        block(it)
    }
}

/**
 * 隐藏键盘
 */
fun hideInput(activity: Activity) {
    // The keyboard is hidden using the window token of the activity's current decor view.
    val imm: InputMethodManager? = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    val v: View = activity.window.peekDecorView()
    if (null != imm) {
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
}

/**
 * 文本复制
 */
fun copyWord(context: Context, word: String) {
    val myClipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip label is fixed, and each call replaces whatever primary clip was there before.
    val myClip: ClipData = ClipData.newPlainText("copy", word)
    myClipboard.setPrimaryClip(myClip)
}

fun File.generateImageRequestBody(): MultipartBody.Part {
    val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
    val body = RequestBody.create(MediaType.parse("image/*"), this)
    requestBody.addFormDataPart("file", name, body)
    // The builder holds a single form part named "file" with the file's own name, so part(0) is
    // that part.
    return requestBody.build().part(0)
}

/**
 * 电话号码脱敏
 */
fun formatPhone(phone: CharSequence?): CharSequence {
    if (phone.isNullOrEmpty()) return ""
    // Only 11-character input is masked, and characters 3 to 6 are replaced. For example,
    // "12345678901" becomes "123****8901". Any other length comes back unchanged.
    return if (phone.length == 11) {
        phone.replaceRange(3, 7, "****")
    } else {
        phone
    }
}

/**
 * 设置协议指定字符串
 */
val commonProtocol: SpannableString get() {
    val string = SpannableString("已阅读并同意《用户协议》和《用户隐私政策》")
    val userProtocolClick = object : ClickableSpan() {
        override fun onClick(widget: View) {
           Navigation.navigateToWeb("用户协议", "h5.site.example/sytk.html")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#FFFDCE43")
            ds.isUnderlineText = false
        }
    }
    val policyClick = object : ClickableSpan() {
        override fun onClick(widget: View) {
            Navigation.navigateToWeb("用户隐私政策", "h5.site.example/yszc.html")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#FFFDCE43")
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }
    // Offsets 6 to 12 cover the first bracketed title, brackets included. Changing the text means
    // recounting these offsets.
    string.setSpan(
        userProtocolClick,
        6, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // Offsets 13 to 21 cover the second bracketed title through to the end of the text.
    string.setSpan(
        policyClick,
        13,
        21,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return string
}

fun formatSpannable(vararg spannable: SpannableData): CharSequence {
    if (spannable.isEmpty()) return ""
    val builder = StringBuilder()
    // Keys are the vararg indexes, so keyAt walks the pieces in their given order.
    val sparseIntArray = SparseIntArray()
    spannable.forEachIndexed { index, spannableData ->
        builder.append(spannableData.content)
        sparseIntArray.put(index, spannableData.content.length)
    }
    val ss = SpannableString(builder)
    var startIndex = 0
    var endIndex = 0
    // Each piece's spans cover only that piece's range in the joined text. For example, "ab" then
    // "cde" gives ranges 0 to 2 and 2 to 5. An empty piece gets a zero-length range.
    for (i in 0 until sparseIntArray.size()) {
        val index = sparseIntArray.keyAt(i)
        val len = sparseIntArray.valueAt(i)
        endIndex += len
        spannable[index].spanList.forEach {
            ss.setSpan(
                it,
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        startIndex = endIndex
    }
    return ss
}

/**
 * The image is center-cropped, then only the top-left and top-right corners are rounded by 8dp.
 */
val normalOptions: RequestOptions =
    bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            GranularRoundedCorners(
                SizeUtil.dp2px(8f).toFloat(),
                SizeUtil.dp2px(8f).toFloat(),
                0f,
                0f
            )
        )
    )

/**
 * The image is center-cropped, then all four corners are rounded by 8dp.
 */
val corner8Options: RequestOptions = bitmapTransform(
    MultiTransformation(
        CenterCrop(),
        RoundedCorners(
            SizeUtil.dp2px(8f).toInt()
        )
    )
)

/**
 * Same as normalOptions, but the two top corners use a 16dp radius.
 */
val normal16Options: RequestOptions =
    bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            GranularRoundedCorners(
                SizeUtil.dp2px(16f).toFloat(),
                SizeUtil.dp2px(16f).toFloat(),
                0f,
                0f
            )
        )
    )

val circleAvatarOptions: RequestOptions = bitmapTransform(CircleCrop())
