/*
 * Tests MultiRoleHolder, whose constructor overloads each set it up for a different job. The jobs
 * are input-method lookup for a view, a byte-bounded bitmap cache, image request options,
 * depth-ordered node sets, program-stream timestamp search, filtered HLS parsing, reflective
 * extractor creation, codec adapters, emoji spans, text edit batches and a few small helpers. Each
 * test builds holders through the overload for its job and reaches their state by casting the
 * primary and secondary fields to the type stored there. Robolectric supplies the application
 * context, bitmaps and a shadowed media codec.
 */
package app.player

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.media.MediaFormat
import android.net.Uri
import android.text.SpannableString
import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaCodec
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

/**
 * Loaded by name in the extractor test; its constructor rejects the argument "bad" through
 * require, which throws IllegalArgumentException.
 */
class TestExtractor(val arg: String) : StreamExtractor {
    init {
        require(arg != "bad")
    }
}

@RunWith(RobolectricTestRunner::class)
class MultiRoleHolderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun viewRoleLooksUpTheInputMethodOnceOnDemand() {
        val holder = MultiRoleHolder(View(context))
        // The input method manager sits in a Lazy that stays uninitialized until first read; later
        // reads return the same instance.
        assertFalse((holder.secondary as Lazy<*>).isInitialized())
        val imm = holder.inputMethodManager
        assertSame(imm, holder.inputMethodManager)
        assertEquals(Unit, runBlocking { ActionDispatcher(0, holder).emit(Unit) })
    }

    private fun bitmap(side: Int) = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)

    @Test
    fun bitmapCacheEvictsLeastRecentlyUsedIntoTheWeakPool() {
        val weak = mutableListOf<String>()
        // At 4 bytes per pixel, a 10 × 10 ARGB_8888 bitmap takes 400 bytes, so exactly two fit in
        // 800; the callback records each entry sent to the weak pool as key:size.
        val cache = MultiRoleHolder(800, WeakBitmapCache { key, _, _, size -> weak += "${key.key}:$size" })
        val (a, b, c) = listOf("a", "b", "c").map { CacheKey(it) }
        cache.set(a, bitmap(10), mapOf("x" to 1))
        cache.set(b, bitmap(10), emptyMap<Any, Any>())
        // Reading a makes it the most recently used entry, so adding c evicts b.
        assertEquals(mapOf("x" to 1), cache.get(a).extras)
        cache.set(c, bitmap(10), emptyMap<Any, Any>())
        assertNull(cache.get(b))
        assertEquals(listOf("b:400"), weak)
        // Too big for the strong cache: its old entry and the bitmap itself go weak.
        cache.set(a, bitmap(20), emptyMap<Any, Any>())
        // 20 × 20 × 4 is 1600 bytes, twice the 800-byte limit, so a is not kept in the strong
        // cache.
        assertNull(cache.get(a))
        assertEquals(listOf("b:400", "a:400", "a:1600"), weak)
        cache.set(b, bitmap(10), emptyMap<Any, Any>())
        cache.trimMemory(30)
        cache.trimMemory(15)
        // Before trimming, b and c fill the 800 bytes with c the older one; after levels 30 and
        // 15, c is gone and 400 bytes remain, and level 40 empties the cache.
        assertNull(cache.get(c))
        assertEquals(400, (cache.secondary as SizedLruCache).size)
        cache.trimMemory(40)
        assertNull(cache.get(b))
        assertEquals(0, (cache.secondary as SizedLruCache).size)
    }

    @Test
    fun hardwarePolicyAndRequestOptionsFollowTheRules() {
        val monitor = NetworkMonitor(null)
        val service = MultiRoleHolder(null, monitor)
        // A new policy allows hardware bitmaps unless HardwareBlocklist.blocked is set when the
        // holder is built.
        assertTrue((service.secondary as FixedHardwarePolicy).allowHardware)
        val size = ImageSize(SizeDimension(100), SizeDimension(100))
        val request = ImageLoadRequest(context, Any()).apply { bitmapConfig = Bitmap.Config.HARDWARE; allowRgb565 = true; scale = ScaleMode.FILL }
        val allowed = service.buildRequestOptions(request, size)
        // With hardware allowed and a defined 100 × 100 size, the requested HARDWARE config, FILL
        // scale and RGB 565 permission come through, and an inexact size is allowed.
        assertEquals(Bitmap.Config.HARDWARE, allowed.config)
        assertEquals(ScaleMode.FILL, allowed.scale)
        assertTrue(allowed.allowRgb565 && allowed.allowInexactSize)
        request.allowHardware = false
        // With hardware refused and an undefined width, the config falls back to ARGB_8888 and the
        // scale comes back FIT, though the request still asks for FILL.
        val refused = service.buildRequestOptions(request, ImageSize(SizeDimension.UNDEFINED, SizeDimension(5)))
        assertEquals(Bitmap.Config.ARGB_8888, refused.config)
        assertEquals(ScaleMode.FIT, refused.scale)
        request.bitmapConfig = Bitmap.Config.ALPHA_8
        // ALPHA_8 turns off the RGB 565 permission even though the request keeps allowRgb565 true.
        assertFalse(service.buildRequestOptions(request, size).allowRgb565)
        // Online and allowed: the options come back unchanged; offline: network reads are turned off.
        assertSame(allowed, service.applyConfigFallback(allowed))
        monitor.online = false
        val offline = service.applyConfigFallback(allowed)
        assertEquals(CachePolicy.DISABLED, offline.networkCachePolicy)
        assertEquals(Bitmap.Config.HARDWARE, offline.config)
        // The blocklist flag is global, so the finally block resets it to keep it from leaking
        // into other tests.
        HardwareBlocklist.blocked = true
        try {
            assertFalse((MultiRoleHolder(null, monitor).secondary as FixedHardwarePolicy).allowHardware)
        } finally {
            HardwareBlocklist.blocked = false
        }
        val fallback = ColorDrawable()
        val error = ColorDrawable()
        request.drawables = RequestDrawables(fallback, error)
        // A MissingDataException picks the fallback drawable and an IOException the error
        // drawable; without a fallback, the error drawable serves both.
        assertSame(fallback, MultiRoleHolder.createErrorResult(request, MissingDataException()).drawable)
        assertSame(error, MultiRoleHolder.createErrorResult(request, IOException()).drawable)
        request.drawables = RequestDrawables(null, error)
        assertSame(error, MultiRoleHolder.createErrorResult(request, MissingDataException()).drawable)
    }

    @Test
    fun nodeSetsTrackAttachedNodesByDepth() {
        val sets = MultiRoleHolder(9, 0.toByte())
        val shallow = UiNode(1).apply { attached = true }
        val deep = UiNode(3).apply { attached = true }
        val loose = UiNode(2)
        assertFalse(sets.hasPendingEntries())
        // Only attached nodes may be added; the set in primary rejects loose with this message.
        val error = assertThrows(IllegalStateException::class.java) { (sets.primary as MultiRoleHolder).addNode(loose) }
        assertEquals("DepthSortedSet.add called on an unattached node", error.message)
        sets.updateNodeSet(deep, true)
        sets.updateNodeSet(shallow, true)
        assertTrue(sets.containsNode(deep, true))
        // The set orders by depth, so shallow (depth 1) comes before deep (depth 3) although deep
        // was added first.
        assertEquals(listOf(shallow, deep), ((sets.secondary as MultiRoleHolder).primary as Collection<*>).toList())
        val other = UiNode(2).apply { attached = true }
        sets.updateNodeSet(other, false)
        assertFalse(sets.containsNode(other, true))
        // containsNode must be asked with the flag the node was added with: other, added with
        // false, is found only under false.
        assertTrue(sets.containsNode(other, false))
        val newSet = sets.secondary as MultiRoleHolder
        assertEquals(listOf(shallow, other, deep).toString(), newSet.toString())
        assertTrue(newSet.removeNode(other))
        // removeNode returns true for a node it holds and throws for an unattached one.
        assertThrows(IllegalStateException::class.java) { newSet.removeNode(loose) }
        assertTrue(sets.hasPendingEntries())
    }

    // A pack header with the given SCR (90 kHz), then one 4-byte PES packet: 24 bytes.
    private fun pack(scr: Long): List<Int> = listOf(0, 0, 1, 0xba,
        (0x44 or ((scr shr 30 and 7) shl 3).toInt() or (scr shr 28 and 3).toInt()), (scr shr 20 and 0xff).toInt(),
        ((scr shr 15 and 0x1f) shl 3).toInt() or 4 or (scr shr 13 and 3).toInt(), (scr shr 5 and 0xff).toInt(),
        ((scr and 0x1f) shl 3).toInt() or 4, 1, 1, 0x89, 0xc3, 0xf8, 0, 0, 1, 0xe0, 0, 4, 9, 9, 9, 9)

    @Test
    fun psTimestampSearchFindsThePackBeforeTheTarget() {
        // Two junk bytes, then 24-byte packs at offsets 2, 26 and 50 carrying 1, 2 and 3 seconds
        // (90000 ticks at 90 kHz is one second); the data ends at 74.
        val data = (listOf(7, 7) + pack(90000) + pack(180000) + pack(270000)).map { it.toByte() }.toByteArray()
        val seeker = MultiRoleHolder(PtsTimestampAdjuster(Long.MAX_VALUE))
        fun search(timeUs: Long) = seeker.searchForTimestamp(DefaultExtractorInput(data, 0), timeUs).let { listOf(it.type.toLong(), it.timeUs, it.position) }
        val unset = -9223372036854775807L
        // A target before the first pack gives type -1 with that pack's 1000000 µs and position 0.
        assertEquals(listOf(-1L, 1000000L, 0L), search(500000))
        // A target between two packs gives type 0, no time, and the earlier pack's offset plus 4:
        // 1.5 s falls to the pack at 2, and 2.05 s to the one at 26.
        assertEquals(listOf(0L, unset, 2L + 4), search(1500000))
        assertEquals(listOf(0L, unset, 26L + 4), search(2050000))
        // A target past the last pack gives type -2, the last pack's 3000000 µs and the end of the
        // data, 74.
        assertEquals(listOf(-2L, 3000000L, 74L), search(9000000))
        // Thirty zero bytes hold no pack header and give the shared NOT_FOUND result.
        assertSame(SearchResult.NOT_FOUND, seeker.searchForTimestamp(DefaultExtractorInput(ByteArray(30), 0), 0))
        seeker.onSeekFinished()
        assertEquals(0, (seeker.secondary as ParsableBytes).limit)
    }

    @Test
    fun hlsParserFactoryKeepsOnlyTheRequestedStreams() {
        val playlist = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1\nlow.m3u8\n#EXT-X-STREAM-INF:BANDWIDTH=2\nhigh.m3u8\n"
        val uri = Uri.parse("http://localhost/index.m3u8")
        // Keeping index 1 leaves only the second variant, high.m3u8.
        val filtered = MultiRoleHolder(DefaultHlsPlaylistParserFactory(), 13, listOf(1)).createParser().parse(uri, playlist.byteInputStream())
        assertEquals(listOf("high.m3u8"), filtered.uris)
        // An empty selection leaves the multivariant playlist whole; this call uses the
        // two-argument createParser.
        val whole = MultiRoleHolder(DefaultHlsPlaylistParserFactory(), 13, emptyList<Any>()).createParser(null, null).parse(uri, playlist.byteInputStream())
        assertTrue(whole is MultivariantPlaylist)
        assertEquals(listOf("low.m3u8", "high.m3u8"), whole.uris)
    }

    @Test
    fun extractorsAreCreatedThroughTheExtensionLoader() {
        // The loader finds TestExtractor by name and picks its constructor by the listed parameter
        // type String.
        val loader = MultiRoleHolder(ExtensionLoader(TestExtractor::class.java.name, String::class.java))
        assertEquals("x", (loader.createExtractor("x") as TestExtractor).arg)
        // A constructor that throws makes createExtractor fail with IllegalStateException.
        assertEquals("Unexpected error creating extractor", assertThrows(IllegalStateException::class.java) { loader.createExtractor("bad") }.message)
        val noConstructor = MultiRoleHolder(ExtensionLoader(TestExtractor::class.java.name))
        // TestExtractor has only a String constructor, so a loader given no parameter types fails
        // with a RuntimeException.
        assertEquals("Error instantiating extension", assertThrows(RuntimeException::class.java) { noConstructor.createExtractor() }.message)
        val absent = MultiRoleHolder(ExtensionLoader("app.player.NoSuchExtractor"))
        // A missing class yields null instead of an exception; the flag in secondary is then set,
        // and later calls still return null.
        assertNull(absent.createExtractor())
        assertTrue((absent.secondary as AtomicBoolean).get())
        assertNull(absent.createExtractor())
    }

    @Test
    fun codecAdapterFactoryDetachesTheSurfaceOnlyWhenItCan() {
        // Registers a fake raw-audio decoder with Robolectric's codec shadow so an adapter can be
        // created.
        ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(64, 64) { _, _ -> })
        val format = MediaFormat.createAudioFormat("audio/raw", 44100, 2)
        val factory = MultiRoleHolder(1)
        val adapter = factory.createAdapter(CodecConfiguration(CodecInfo("c2.raw.decoder", true), format, null, null, null))
        // When the second CodecInfo argument is true the configure flags are 8; when it is false
        // they are 0, as checked below.
        assertEquals(8, adapter.configureFlags)
        adapter.release()
        // The 5 s cap on the join keeps the test from hanging if release leaves the callback
        // thread running.
        adapter.callbackThread.join(5000)
        assertTrue(adapter.released && !adapter.callbackThread.isAlive)
        assertEquals(0, factory.createAdapter(CodecConfiguration(CodecInfo("c2.raw.decoder", false), format, null, null, null)).configureFlags)
    }

    @Test
    fun emojiSpansWrapTheTextOnTheFirstEmoji() {
        val callback = MultiRoleHolder(null, 16, DefaultHlsPlaylistParserFactory())
        // Both calls return true, but only the one with EmojiGlyph(0) builds a result.
        assertTrue(callback.handleEmoji("a:)b", 1, 3, EmojiGlyph(4)))
        assertNull(callback.result)
        assertTrue(callback.handleEmoji("a:)b", 1, 3, EmojiGlyph(0)))
        // For a plain String, the result is a separate EmojiSpannable that carries the span.
        val result = callback.result as EmojiSpannable
        val span = result.getSpans(0, 4, EmojiSpan::class.java).single()
        assertEquals(listOf(1, 3, 33), listOf(result.getSpanStart(span), result.getSpanEnd(span), result.getSpanFlags(span)))
        val text = SpannableString("xy")
        val own = MultiRoleHolder(null, 16, DefaultHlsPlaylistParserFactory())
        own.handleEmoji(text, 0, 2, EmojiGlyph(0))
        // A text that is already a SpannableString receives the span itself.
        assertEquals(1, text.getSpans(0, 2, EmojiSpan::class.java).size)
    }

    @Test
    fun textEditsApplyInOrderAndFailuresNameTheCommand() {
        val start = SelectionRange.pack(5, 5)
        // The holder starts from "hello" with the cursor collapsed at 5, in both the field value
        // and the edit buffer.
        val holder = MultiRoleHolder(FieldValue(StyledText("hello"), start, null), 24, EditBuffer("hello", start))
        val insert = object : TextEdit {
            override fun applyTo(buffer: EditBuffer) {
                buffer.text.replace(5, 5, "!")
                buffer.selectionStart = 6
                buffer.selectionEnd = 6
            }
            override fun toString() = "Insert"
        }
        val value = holder.applyEdits(listOf(insert))
        assertEquals("hello!", value.text.text)
        assertEquals(SelectionRange.pack(6, 6), value.selection)
        assertSame(value, holder.primary)
        val broken = object : TextEdit {
            override fun applyTo(buffer: EditBuffer) = throw IndexOutOfBoundsException()
            override fun toString() = "Broken"
        }
        // The buffer still holds hello! from the first batch; Insert adds another !, giving length
        // 7 with the cursor at 6 before Broken throws.
        val error = assertThrows(RuntimeException::class.java) { holder.applyEdits(listOf(insert, broken)) }
        // The message lists every command in the batch and marks the failing one with >.
        assertEquals("Error while applying EditCommand batch to buffer (length=7, composition=null, selection=TextRange(6, 6)):\n   Insert\n > Broken", error.message)
        // The original exception is kept as the cause.
        assertTrue(error.cause is IndexOutOfBoundsException)
    }

    @Test
    fun smallRolesDoWhatTheirCodeSays() {
        val matcher = Pattern.compile("cd").matcher("abcdef").apply { find() }
        // The range is the matcher's current match, here cd at 2 up to 4.
        assertEquals(2 until 4, MultiRoleHolder(matcher, "abcdef").matchRange())
        // A null input string is refused at construction.
        assertThrows(NullPointerException::class.java) { MultiRoleHolder(matcher, null) }
        assertEquals(2, MultiRoleHolder.countGroups(5, 2))
        assertEquals(2, MultiRoleHolder.countGroups(6, 3))
        val counts = MultiRoleHolder(19, 0.toByte())
        (counts.primary as HashMap<Any, Any>)["a"] = 1
        val view = counts.unmodifiableMap
        (counts.primary as HashMap<Any, Any>)["b"] = 2
        assertSame(view, counts.unmodifiableMap)
        // The cached view does not show b, which was written to primary after the view was taken.
        assertEquals(mapOf("a" to 1), view)
        // Both values reach the transform with a non-negative elapsed time, so 1 and 2 come out as
        // 10 and 20.
        val timed = MultiRoleHolder(flowOf(1, 2), 30, ValueTransform { value, elapsed -> if (elapsed >= 0) (value as Int) * 10 else null })
        assertEquals(listOf(10, 20), runBlocking { (timed as Flow<Any?>).toList() })
    }

    @Test
    fun dispatchOnPositionedCallbacksReachesPlacedPositionAwareNodes() {
        // Records every coordinates object it is given, so the test can count calls per node.
        class Aware : DelegatingNode(), PositionAwareNode {
            val seen = mutableListOf<Any>()
            override fun onPositioned(coordinates: Any) { seen += coordinates }
        }
        fun aware() = Aware().apply { kinds = 256; aggregateKinds = 256; coordinator = "c" }
        val (first, second, third) = listOf(aware(), aware(), aware())
        // second sits behind the delegating node's delegate link and third behind second's child
        // link, so dispatch has to follow both links to reach them.
        val delegating = DelegatingNode().apply { kinds = 256; aggregateKinds = 256; firstDelegate = second; second.child = third }
        first.child = delegating
        val root = UiNode(0).apply { placed = true; layoutState.stage = 5; nodeChain.head = first; positionCallbackPending = true }
        val unplaced = aware()
        // Left unplaced; its aware node ends up with no call.
        val child = UiNode(1).apply { layoutState.stage = 5; nodeChain.head = unplaced; positionCallbackPending = true }
        root.children().add(child)
        MultiRoleHolder.dispatchOnPositionedCallbacks(root)
        // Each aware node under the placed root receives its coordinator "c" exactly once.
        assertEquals(listOf(listOf("c"), listOf("c"), listOf("c"), emptyList()), listOf(first, second, third, unplaced).map { it.seen })
        // Both pending flags are cleared, including the unplaced child's.
        assertFalse(root.positionCallbackPending || child.positionCallbackPending)
    }
}
