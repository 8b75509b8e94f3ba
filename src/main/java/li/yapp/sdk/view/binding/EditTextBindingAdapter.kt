package li.yapp.sdk.view.binding

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.widget.EditText
import androidx.databinding.BindingAdapter
import listeners.KeyboardFocusChangeListener

// 最後に要求されたキーボード表示/非表示の処理
var pendingKeyboardRequest: Runnable? = null

@BindingAdapter("displayKeyboardWhenGettingFocus")
fun EditText.setDisplayKeyboardWhenGettingFocus(enabled: Boolean) {
    // The existing focus listener is handed to the new one, so it is wrapped and not lost; nothing
    // is installed when the enabled flag is false.
    if (enabled) {
        setOnFocusChangeListener(KeyboardFocusChangeListener(this, onFocusChangeListener))
    }
}

/**
 * テキスト入力ボックスのスタイル設定をするメソッド。
 *  テキストが入力されている → 第一引数のスタイル
 *  テキストが空(ユーザー入力がない) → 第４引数のスタイル
 * @param textStyle 入力値のスタイル
 * @param hint [String] 説明文章
 * @param textSizeHint [Int] 説明文章のサイズ
 * @param textStyleHint [Int] 説明文章のスタイル
 */
@BindingAdapter(value = ["textStyle", "hint", "textSizeHint", "textStyleHint"])
fun EditText.setTextStyleHint(textStyle: Int?, hint: String?, textSizeHint: Int?, textStyleHint: Int?) {
    // テキストが入力されているか？
        if (this.text.isNullOrEmpty() && textStyleHint != null) {
            // 説明用のテキスト部分のスタイル
            this.setTypeface(null, textStyleHint)
        }

        // The typeface follows the text being empty or not at bind time only; typing later does
        // not reapply it.
        if (!this.text.isNullOrEmpty()) {
            if (textStyle != null) {
                // 入力用のテキスト部分のスタイル
                this.setTypeface(null, textStyle)
            }
        }

        // A null or empty hint leaves the current hint as it is.
        if (!hint.isNullOrEmpty()) {
            // テキストのサイズをカスタマイズ(説明文)
            if (textSizeHint != null) {
                // The size span covers the whole hint, for example 0 to 5 for a five-character
                // hint, and is read in dp because of the true flag.
                val ssb = SpannableString(hint);
                val absSize = AbsoluteSizeSpan(textSizeHint, true);
                ssb.setSpan(absSize, 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.hint = SpannedString(ssb)
                // A sized hint returns here so the plain assignment below cannot overwrite it.
                return
            }

            this.hint = hint
        }
}
