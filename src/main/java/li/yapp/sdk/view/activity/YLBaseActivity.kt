package li.yapp.sdk.view.activity

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's activities. */
open class YLBaseActivity : AppCompatActivity()
