package li.yapp.sdk.di.preview

import dagger.hilt.android.AndroidEntryPoint

/** An empty Hilt activity that hosts a single injected fragment, for previews and tests. */
@AndroidEntryPoint
class ForPreviewHiltFragmentActivity : Hilt_ForPreviewHiltFragmentActivity()
