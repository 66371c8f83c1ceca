package app.player

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The app's start: the view model, and as content, in the theme with the accent as primary colour,
 * the main ScreenContent over the view model's flows (each collected into a snapshot state on the
 * main thread) and a remembered profile-open flag.
 */
class MainActivity : Activity() {
    private val scope = MainScope()
    private var composition: Composer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new model is built on every onCreate. Nothing here carries it across recreation.
        val model = MainViewModel(application)
        // The states are filled from flow.value before setContent, so the first frame never waits
        // for a collector.
        val screenState = collected(model.screenState)
        val playing = collected(model.selectedChannel)
        val guide = collected(model.guide)
        val pending = collected(model.pendingChannel)
        val root = FrameLayout(this)
        setContentView(root)
        composition = Composer.setContent(root) { outer: Composer, changed: Int ->
            TypefaceLoader.DarkTheme(AppColors.accent, { composer: Composer, flags: Int ->
                val profileOpen = ComposeHelpers.remember(composer, PROFILE_OPEN_KEY) { TypefaceLoader.createSnapshotState(false, EqualityPolicy.STRUCTURAL) }
                ScreenContent(model, screenState, playing, guide, profileOpen as MutableStateValue, pending).invoke(composer, flags)
            }, outer, changed)
        }
    }

    private fun collected(flow: StateFlow<*>): MutableStateValue {
        val state = TypefaceLoader.createSnapshotState(flow.value, EqualityPolicy.STRUCTURAL)
        // Collection runs on MainScope, so every write lands on the main thread until onDestroy
        // cancels it.
        scope.launch { flow.collect { state.value = it } }
        return state
    }

    // A composed BackHandler takes the press first.
    @Deprecated("Back presses come here up to API 33")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // When a handler takes the press, the activity does not finish.
        if (!BackHandlers.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Collectors stop before the composition is disposed, so no state is written after that.
        scope.cancel()
        composition?.dispose()
        super.onDestroy()
    }

    private companion object {
        const val PROFILE_OPEN_KEY = 1618202354
    }
}
