/*
 * Loads typefaces by copying a resource or stream into a temporary file, passing the path to
 * Typeface.createFromFile and deleting the file afterwards, and picks a fallback font by weight
 * and style. The companion holds standalone helpers. Two composable functions track in bit flags
 * which parameters changed, then either skip or rebuild their group. Suspend gesture helpers wait
 * on PointerEventHandlerCoroutine for pointer events and drive selection and drag callbacks. Index
 * checks build their messages through indexErrorMessage and lenientFormat. Smaller drawing, colour
 * and state utilities complete the set.
 */
package app.player

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import java.io.File
import java.io.InputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext

abstract class TypefaceLoader : TypefaceFactory {

    init {
        ConcurrentHashMap<Any, Any>()
    }

    open fun createFromResource(
        context: Context,
        resources: Resources,
        id: Int,
        cacheKeyName: String?
    ): Typeface? {
        // A null temp file means nothing was created, so the method returns null before the try
        // and has nothing to delete.
        val file: File = FontFiles.tempFile(context) ?: return null
        try {
            // A failed copy returns null, and the finally still deletes the partly written file.
            if (!FontFiles.copyResource(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The delete is attempted after every exit from the try, and the Typeface has already
            // been built from the file by then.
            file.delete()
        }
    }

    open fun createFromFontInfoWithFallback(
        context: Context?,
        fonts: List<*>?
    ): Typeface? {
        // Always throws here, so a subclass that supports this entry point has to override it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Creates a font from a font family entry.
     */
    abstract fun createFromFontFamily(
        context: Context?,
        fontFamily: FontFamilyEntry?,
        resources: Resources?
    ): Typeface?

    /**
     * Creates a font from an InputStream.
     */
    open fun createFromStream(context: Context, inputStream: InputStream): Typeface? {
        // Follows the same temp-file sequence as createFromResource: null when no file can be made
        // or the copy fails, RuntimeException mapped to null, and the file deleted in finally. The
        // stream is not closed by this method.
        val file: File = FontFiles.tempFile(context) ?: return null
        try {
            if (!FontFiles.copyStream(file, inputStream)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * Creates a font from an array of font files.
     */
    abstract fun createWithFallback(context: Context?, fonts: Array<FontFileInfo>?): Typeface?

    // Prefers the font closest to weight 400, upright before italic.
    open fun findBestFont(fonts: Array<FontFileInfo>): FontFileInfo? {
        val targetWeight: Int = 400
        var bestFont: FontFileInfo? = null
        var bestScore: Int = Int.MAX_VALUE

        for (font in fonts) {
            // Weight distance is doubled so the italic penalty of 1 only breaks ties. Example: 400
            // italic scores 1 and beats 401 upright with 2, while 399 italic scores 3 and loses to
            // 401 upright.
            val weightScore: Int = Math.abs(font.weight - targetWeight) * 2
            val totalScore = weightScore + (if (font.italic) 1 else 0)

            // The strict comparison keeps the earliest of equal scores, and an empty array returns
            // null.
            if (bestFont == null || bestScore > totalScore) {
                bestFont = font
                bestScore = totalScore
            }
        }

        return bestFont
    }

    companion object {

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            // Never returns normally.
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun updateChangedFlags(value: Int): Int {
            // Each parameter owns three bits; 0x12492492 and 0x24924924 pick the low and high of its
            // two state bits, and 0xc9249249 keeps the rest as it is.
            val lowBits: Int = 0x12492492 and value
            // Worked example for one parameter: value 6 gives lowBits 2 and highBits 4, so the
            // result is 2 or 2 or (4 and 4), which is 6; value 4 gives lowBits 0 and highBits 4,
            // so the result is 4 shr 1, which is 2.
            val highBits: Int = 0x24924924 and value
            // The low bit becomes low or high and the high bit low and high: changed (4) becomes
            // unchanged (2), while unchanged (2) and static (6) stay.
            return (value and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        }

        @JvmStatic
        fun Box(modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2105228848)
            // Bits 1 and 2 of changed hold the state of modifier; when both are 0 the composer is
            // asked, setting 4 for changed or 2 for unchanged.
            var dirty: Int = if (changed and 6 == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Bits 4 and 5 do the same job for content, using 32 for changed and 16 for unchanged.
            if (changed and 48 == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 32 else 16
            }
            // The mask 19 covers bit 0 and the low state bits of both parameters. A result of 18
            // means modifier reported 2 and content 16, both unchanged, with bit 0 clear. If
            // modifier had changed, dirty and 19 would be 16, and the body would run even while
            // the composer is skipping.
            if (dirty and 19 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Everything from here to endGroup builds or reuses one node, opened by
                // startReusableNode and closed by endGroup(true).
                val measurePolicy = BoxPolicies.default
                val compositeKeyHash: Int = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, modifier)
                val factory = UiNodeCallbacks.nodeFactory
                // Shifts the dirty bits of the parameters into the slots the child content
                // expects; only bits 1 to 3 reach content.invoke after the shift of 6 and the mask of
                // 14.
                val contentFlags: Int =
                    (((((dirty shl 3) and 112) or (((dirty shr 3) and 14) or 384)) shl 6) and 896) or 6
                composer.startReusableNode()
                // When inserting, a new node is made through the factory; otherwise the existing
                // node at this position is used.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // These setters run after the node is created or used above, so they apply to that
                // node.
                NodeUpdater.set(measurePolicy, composer, UiNodeCallbacks.setMeasurePolicy)
                NodeUpdater.set(localMap, composer, UiNodeCallbacks.setLocalMap)
                val setKeyHash = UiNodeCallbacks.setKeyHash
                // The key hash is written only on insert, or when the remembered value differs
                // from compoundKeyHash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                NodeUpdater.set(materialized, composer, UiNodeCallbacks.setModifier)
                // If content reported changed, dirty holds 32; 32 shr 3 gives 4, so content.invoke
                // receives 4, or 2 when unchanged (16). The (dirty shl 3) part and 384 fall
                // outside the mask 896 and never reach content.
                content.invoke(composer, (contentFlags shr 6) and 14)
                composer.endGroup(true)
            }
            // Reached on both the skip path and the build path, so the restart group opened at the
            // start is always closed.
            val endRestartGroup: RestartScope? = composer.endRestartGroup()
            if (endRestartGroup != null) {
                // The block gets the incoming changed rather than dirty, together with the same
                // modifier and content.
                endRestartGroup.block = BoxRestartLambda(modifier, content, changed, 1)
            }
        }

        @JvmStatic
        fun DarkTheme(primary: Long, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1879698118)
            // Uses the same bit scheme as Box: bits 1 and 2 for primary (4 changed, 2 unchanged)
            // and bits 4 and 5 for content (32, 16).
            val dirty1: Int = if (changed and 6 == 0) {
                (if (composer.changed(primary)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty: Int = if (changed and 48 == 0) {
                dirty1 or (if (composer.changedInstance(content)) 32 else 16)
            } else {
                dirty1
            }
            // Same skip rule as Box: nothing changed and the composer allows skipping.
            if (dirty and 19 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The tokens are read only on the path that is not skipped. The last argument to
                // provide moves content's state bits 4 to 6 into bits 10 to 12 with mask 7168 and
                // drops primary's: unchanged content (16) becomes 1024, and changed content (32)
                // becomes 2048.
                val background: Long = BaseColorTokens.background
                val secondary: Long = BaseColorTokens.secondary
                val surface: Long = BaseColorTokens.surface
                val onSurface: Long = BaseColorTokens.onSurface
                val surfaceVariant: Long = BaseColorTokens.surfaceVariant
                val onSurfaceVariant: Long = BaseColorTokens.onSurfaceVariant
                val error: Long = BaseColorTokens.error
                val primaryContainer: Long = SchemeColorTokens.primaryContainer
                val onPrimaryContainer: Long = SchemeColorTokens.onPrimaryContainer
                val inversePrimary: Long = SchemeColorTokens.inversePrimary
                val onSecondary: Long = SchemeColorTokens.onSecondary
                val secondaryContainer: Long = SchemeColorTokens.secondaryContainer
                val onSecondaryContainer: Long = SchemeColorTokens.onSecondaryContainer
                val tertiary: Long = SchemeColorTokens.tertiary
                val onTertiary: Long = SchemeColorTokens.onTertiary
                val tertiaryContainer: Long = SchemeColorTokens.tertiaryContainer
                val onTertiaryContainer: Long = SchemeColorTokens.onTertiaryContainer
                val inverseSurface: Long = SchemeColorTokens.inverseSurface
                val inverseOnSurface: Long = SchemeColorTokens.inverseOnSurface
                val onError: Long = SchemeColorTokens.onError
                val errorContainer: Long = SchemeColorTokens.errorContainer
                val onErrorContainer: Long = SchemeColorTokens.onErrorContainer
                val outline: Long = SchemeColorTokens.outline
                val outlineVariant: Long = SchemeColorTokens.outlineVariant
                val scrim: Long = SchemeColorTokens.scrim
                val surfaceBright: Long = SchemeColorTokens.surfaceBright
                val surfaceContainerHigh: Long = SchemeColorTokens.surfaceContainerHigh
                val surfaceContainerHighest: Long = SchemeColorTokens.surfaceContainerHighest
                val surfaceContainerLow: Long = SchemeColorTokens.surfaceContainerLow
                val surfaceContainerLowest: Long = SchemeColorTokens.surfaceContainerLowest
                val surfaceDim: Long = SchemeColorTokens.surfaceDim
                val surfaceContainer: Long = SchemeColorTokens.surfaceContainer
                // primary fills the first slot (primary) and the twentieth (surfaceTint); background
                // also fills onPrimary, and onSurface also onBackground.
                ThemeProvider.provide(
                    ColorScheme(
                        primary,
                        background,
                        primaryContainer,
                        onPrimaryContainer,
                        inversePrimary,
                        secondary,
                        onSecondary,
                        secondaryContainer,
                        onSecondaryContainer,
                        tertiary,
                        onTertiary,
                        tertiaryContainer,
                        onTertiaryContainer,
                        background,
                        onSurface,
                        surface,
                        onSurface,
                        surfaceVariant,
                        onSurfaceVariant,
                        primary,
                        inverseSurface,
                        inverseOnSurface,
                        error,
                        onError,
                        errorContainer,
                        onErrorContainer,
                        outline,
                        outlineVariant,
                        scrim,
                        surfaceBright,
                        surfaceContainer,
                        surfaceContainerHigh,
                        surfaceContainerHighest,
                        surfaceContainerLow,
                        surfaceContainerLowest,
                        surfaceDim
                    ), null, null, content, composer,
                    (dirty shl 6) and 7168
                )
            }
            val endRestartGroup: RestartScope? = composer.endRestartGroup()
            if (endRestartGroup != null) {
                // Holds the original changed value, as in Box.
                endRestartGroup.block = DarkThemeRestartLambda(primary, content, changed)
            }
        }

        // Waits until every change of the current pointer event is released.
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: PointerEventHandlerCoroutine): PointerEvent {
            // The first event checked is the next one awaited on the Main pass, not one already
            // delivered. An event with no changes counts as all released and is returned at once.
            var event: PointerEvent = scope.awaitPointerEvent(PointerPass.Main)
            while (true) {
                val changes = event.changes as List<*>
                var allReleased = true
                for (index in 0 until changes.size) {
                    if (!PointerChanges.isReleased(changes[index] as PointerChange)) {
                        allReleased = false
                        break
                    }
                }
                if (allReleased) {
                    return event
                }
                // A change that is still pressed sends the loop back to wait for the next
                // Main-pass event, with no timeout.
                event = scope.awaitPointerEvent(PointerPass.Main)
            }
        }

        @JvmStatic
        suspend fun handlePointerChange(
            scope: PointerEventHandlerCoroutine,
            controller: SelectionController,
            tapCounter: TapCounter,
            event: PointerEvent
        ) {
            // tapCounter carries state across calls: lastChange is the previous press and tapCount
            // the length of the current run of taps.
            val previous = tapCounter.lastChange as PointerChange?
            val change = (event.changes as List<*>)[0] as PointerChange
            if (previous != null) {
                // Example: a previous press at uptime 1000, this one at 1200 and a double-tap
                // timeout of 300 give an elapsed time of 200. If the two positions are closer than
                // the slop for the previous pointer type, the count rises; otherwise it restarts
                // at 1.
                val elapsed: Long = change.uptime - previous.uptime
                val config = tapCounter.viewConfig as ViewConfig
                if (elapsed < config.doubleTapTimeout()) {
                    val slop: Float = DragGestures.slopFor(config, previous.type)
                    if (OffsetMath.distance(OffsetMath.minus(previous.position, change.position)) < slop) {
                        tapCounter.tapCount++
                    } else {
                        tapCounter.tapCount = 1
                    }
                } else {
                    tapCounter.tapCount = 1
                }
            } else {
                tapCounter.tapCount = 1
            }
            tapCounter.lastChange = change
            val first = (event.changes as List<*>)[0] as PointerChange
            val count: Int = tapCounter.tapCount
            // Counts of 3 and above all use the triple-tap adjustment, 2 the double and 1 the
            // single. The count has no cap, so a fourth quick tap still picks triple.
            val adjustment = if (count != 1) {
                if (count != 2) SharedDefaults.tripleTapAdjustment else SharedDefaults.doubleTapAdjustment
            } else {
                SharedDefaults.singleTapAdjustment
            }
            val pointerPos: Long = first.position
            val selection = controller.state as TextSelectionState
            var started = false
            // Selection starts only when it is enabled, the text is non-empty and a layout result
            // exists. Otherwise the tap is counted and the method returns without dragging.
            if (selection.isEnabled() && selection.currentValue().annotated.text.length != 0) {
                val layout = selection.layoutState
                if (layout != null && layout.layoutResult() != null) {
                    selection.haptics?.perform(FeedbackType.selectionStart)
                    // dragStart records the press position and dragIndex is reset to -1 before
                    // updateSelection is called with dragStart and the adjustment.
                    selection.dragStart = pointerPos
                    selection.dragIndex = -1
                    selection.setDragging(true)
                    controller.updateSelection(selection.currentValue(), selection.dragStart, true, adjustment)
                    started = true
                }
            }
            if (!started) {
                return
            }
            val action = DragUpdateLambda(controller, 28, adjustment)
            // drag follows the pointer id of the first change. Its boolean result decides whether
            // the moved changes of node.currentEvent are consumed.
            val dragged: Boolean = DragGestures.drag(scope, first.id, action)
            if (dragged) {
                val changes = scope.node.currentEvent.changes as List<*>
                for (index in 0 until changes.size) {
                    val pending = changes[index] as PointerChange
                    if (PointerChanges.positionChanged(pending)) {
                        // Only changes whose position moved are consumed; the others are left as
                        // they are.
                        pending.consume()
                    }
                }
            }
        }

        @JvmStatic
        suspend fun awaitDragGesture(scope: PointerEventHandlerCoroutine, tracker: DragTracker, initialChanges: PointerEvent) {
            // A CancellationException anywhere in the body, before or after onDragStart, calls
            // onCancel and is rethrown so the cancellation still propagates.
            try {
                val dragChange = (initialChanges.changes as List<*>).first() as PointerChange
                // A null from awaitMove returns without calling any tracker method.
                val change: PointerChange = DragGestures.awaitMove(scope, dragChange.id) ?: return
                val position: Long = change.position
                val distance: Float = DragGestures.slopFor(scope.viewConfiguration, dragChange.type)
                if (!(OffsetMath.distance(OffsetMath.minus(dragChange.position, position)) < distance)) {
                    return
                }
                // After onDragStart, onDragEnd follows when drag returns true, and onCancel
                // follows when it returns false or the coroutine is cancelled.
                tracker.onDragStart(position)
                val dragged: Boolean = DragGestures.drag(scope, change.id, DragDeltaLambda(tracker, 1))
                if (dragged) {
                    val changes = scope.node.currentEvent.changes as List<*>
                    for (index in 0 until changes.size) {
                        val pending = changes[index] as PointerChange
                        if (PointerChanges.positionChanged(pending)) {
                            pending.consume()
                        }
                    }
                    tracker.onDragEnd()
                } else {
                    tracker.onCancel()
                }
            } catch (e: CancellationException) {
                tracker.onCancel()
                throw e
            }
        }

        @JvmStatic
        fun indexErrorMessage(index: Int, size: Int, desc: String?): String {
            // A negative index is reported before the size is checked, and a negative size throws
            // instead of returning a message. The last message is returned for any non-negative
            // index and size without comparing them; checkPositionIndex and checkPositionIndexes
            // call this only after their bounds test fails. Example: index 5, size 3 and desc
            // "index" give "index (5) must not be greater than size (3)".
            if (index < 0) {
                return lenientFormat("%s (%s) must not be negative", *arrayOf<Any?>(desc, index))
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                return lenientFormat(
                    "%s (%s) must not be greater than size (%s)",
                    *arrayOf<Any?>(desc, index, size)
                )
            }
        }

        @JvmStatic
        fun checkArgumentLong(expression: Boolean, errorMessageTemplate: String?, arg: Long) {
            // The message is formatted only on failure. With a null template, a failing check
            // makes lenientFormat throw NullPointerException at its !!.
            if (!expression) {
                throw IllegalArgumentException(lenientFormat(errorMessageTemplate, arg))
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // The valid range is 0 to size - 1. Example: index 3 with size 3 throws
            // IndexOutOfBoundsException with "index (3) must be less than size (3)". A negative
            // size with a non-negative index throws IllegalArgumentException instead.
            if (index < 0 || index >= size) {
                val errorMessage: String = if (index < 0) {
                    lenientFormat("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                } else {
                    lenientFormat(
                        "%s (%s) must be less than size (%s)",
                        *arrayOf<Any?>("index", index, size)
                    )
                }
                throw IndexOutOfBoundsException(errorMessage)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike an element index, an index equal to size is allowed, so size 3 accepts 0 to
            // 3. The non-short-circuit or evaluates both comparisons, which have no side effects.
            if ((index < 0) or (index > size)) {
                throw IndexOutOfBoundsException(indexErrorMessage(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // The indexes are valid when 0 <= start <= end <= size. The message names the first
            // bad bound: start outside 0..size, then end outside 0..size, then the order. Example:
            // start 2, end 1 and size 5 give "end index (1) must not be less than start index
            // (2)".
            if ((start < 0) or (end < start) or (end > size)) {
                val errorMessage: String = if ((start < 0) or (start > size)) {
                    indexErrorMessage(start, size, "start index")
                } else if ((end < 0) or (end > size)) {
                    indexErrorMessage(end, size, "end index")
                } else {
                    lenientFormat(
                        "end index (%s) must not be less than start index (%s)",
                        *arrayOf<Any?>(end, start)
                    )
                }
                throw IndexOutOfBoundsException(errorMessage)
            }
        }

        @JvmStatic
        fun derivedStateObservers(): MutableVector {
            val slot = ScopeLocals.derivedStateObservers
            // The vector is created on the first call with an empty array and stored back in the
            // slot, so later calls through the same slot get that same vector.
            var observers: MutableVector? = slot.get() as MutableVector?
            if (observers == null) {
                observers = MutableVector(arrayOf<DerivedStateObserver>())
                slot.set(observers)
            }
            return observers
        }

        @JvmStatic
        fun createScope(uiContext: CoroutineContext): ContextScope {
            return ContextScope(uiContext, null)
        }

        @JvmStatic
        fun drawOutline(drawScope: DrawScope, outline: Outline, color: Long) {
            val fill = FillStyle.fill
            // Every branch draws with alpha 1.0 and the fill style.
            if (outline is RectOutline) {
                val rect = outline.rect
                val top: Float = rect.top
                drawScope.drawRect(
                    color,
                    UiHelpers.offset(rect.left, top),
                    SizeHelpers.size(rect.width(), rect.height()),
                    1.0f,
                    fill,
                    null,
                    3
                )
            } else {
                val path: ShapePath
                if (outline is RoundedOutline) {
                    val roundedPath: ShapePath? = outline.path
                    // With no precomputed path, the rounded rect is drawn directly and the method
                    // returns; the single radius from CornerRadii.x is used for both axes.
                    if (roundedPath == null) {
                        val roundRect = outline.roundRect
                        val radius: Float = CornerRadii.x(roundRect.corners)
                        val top: Float = roundRect.top
                        drawScope.drawRoundRect(
                            color,
                            UiHelpers.offset(roundRect.left, top),
                            SizeHelpers.size(roundRect.width(), roundRect.height()),
                            NodeHelpers.cornerRadius(radius, radius),
                            fill,
                            1.0f,
                            null,
                            3
                        )
                        return
                    }
                    path = roundedPath
                } else {
                    // Any outline type other than the three handled here throws
                    // NoWhenBranchMatchedException.
                    if (outline !is PathOutline) {
                        throw NoWhenBranchMatchedException()
                    }
                    path = outline.path
                }
                // Reached for a rounded outline that has its own path and for a path outline.
                drawScope.drawPath(path, color, 1.0f, fill, null, 3)
            }
        }

        @JvmStatic
        fun isMouseEvent(event: PointerEvent): Boolean {
            var isMouseEvent: Boolean = false
            val list = event.changes as List<*>
            var index: Int = 0
            while (index < list.size) {
                // Returns false at the first pointer whose type is not 2 (mouse). An empty event
                // returns true.
                if (!PointerTypes.matches((list[index] as PointerChange).type, 2)) {
                    return isMouseEvent
                }
                ++index
            }
            isMouseEvent = true
            return isMouseEvent
        }

        @JvmStatic
        fun isPunctuation(c: Int): Boolean {
            // In Character, types 20 to 24 are the dash, start, end, connector and other
            // punctuation categories, and 29 and 30 are the initial and final quote ones. Symbols
            // such as math or currency signs give false.
            val type: Int = Character.getType(c)
            return when (type) {
                20, 21, 22, 23, 24, 29, 30 -> true
                else -> false
            }
        }

        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // The args array is rewritten in place with each value's string form before any
            // formatting. A toString that throws is logged at WARNING and replaced by a marker
            // built from the class name and identity hash, so one bad argument does not abort the
            // message.
            @Suppress("UNCHECKED_CAST")
            val modArgs: Array<Any?> = args as Array<Any?>
            // If a message arg is null, replace it with the string "null" instead.
            for (i in modArgs.indices) {
                val arg = modArgs[i]
                if (arg == null) {
                    modArgs[i] = "null"
                } else {
                    try {
                        modArgs[i] = arg.toString()
                    } catch (e: Exception) {
                        val objectToString: String =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(
                                Level.WARNING,
                                "Exception during lenientFormat for $objectToString",
                                e
                            )
                        modArgs[i] = "<$objectToString threw ${e.javaClass.name}>"
                    }
                }
            }

            // template must be non-null, or the !! throws NullPointerException after the arguments
            // are converted.
            val length: Int = template!!.length
            // The capacity estimate allows 16 characters per argument on top of the template
            // length.
            val builder: StringBuilder = StringBuilder(modArgs.size * 16 + length)
            var templateStart: Int = 0
            var i: Int = 0
            while (i < modArgs.size) {
                // Each %s takes the next argument in order. If the arguments run out first, the
                // remaining %s stay in the text: "%s and %s" with ("x") gives "x and %s".
                val varIndex: Int = template.indexOf("%s", templateStart)
                if (varIndex == -1) {
                    break
                }
                builder.append(template, templateStart, varIndex)
                builder.append(modArgs[i++])
                templateStart = varIndex + 2
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < modArgs.size) {
                // Example: "a %s" with (1, 2, 3) gives "a 1 [2, 3]".
                builder.append(" [")
                builder.append(modArgs[i++])
                while (i < modArgs.size) {
                    builder.append(", ")
                    builder.append(modArgs[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        fun applyAlphaFactor(color: Long, alphaFactor: Float): Long {
            // NaN or a factor of 1 or more returns the colour unchanged, so this never raises
            // alpha. Example: alpha 0.8 with factor 0.5 gives 0.4.
            if (alphaFactor.isNaN() || alphaFactor >= 1.0f) {
                return color
            }
            val newAlpha: Float = ColorMath.alpha(color) * alphaFactor
            return ColorMath.withAlpha(color, newAlpha)
        }

        @JvmStatic
        fun createSnapshotState(initialValue: Any?, policy: EqualityPolicy): SnapshotState {
            return SnapshotState(initialValue, policy)
        }

        @JvmStatic
        fun rememberUpdatedState(value: Any?, composer: Composer): MutableStateValue {
            var remembered: Any? = composer.rememberedValue()
            // Only when the slot holds the empty sentinel, on the first composition, is a state
            // with structural equality created and remembered; later compositions reuse it.
            if (remembered == ComposerSentinels.empty) {
                remembered = createSnapshotState(
                    value,
                    EqualityPolicy.STRUCTURAL
                )
                composer.updateRememberedValue(remembered)
            }
            val state = remembered as MutableStateValue
            // The value is set on every call, so anything holding the returned state reads the
            // latest value passed in.
            state.setValue(value)
            return state
        }

        @JvmStatic
        fun createCoroutineScope(parentContext: CoroutineContext): CoroutineScopeCanceller {
            // Unlike createScope, this wraps the new scope in CoroutineScopeCanceller.
            val scope = ContextScope(parentContext, null)
            return CoroutineScopeCanceller(scope)
        }
    }
}
