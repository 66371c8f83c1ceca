/*
 * Bundles many unrelated roles in one class. Each constructor sets a type code and fills the two
 * untyped slots, primary and secondary, with the objects that role needs, and each method casts
 * those slots to its role's types. A method therefore only works on a holder built by the matching
 * constructor; for example, parse needs the parser and key list that createParser stores as type
 * 14. Some roles nest holders: type 9 pairs two depth-sorted node sets, each itself a type-8
 * holder. Locks guard shared state in the cache, network monitor and extension-flag roles, and the
 * static helpers at the end use no instance state.
 */
package app.player;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MultiRoleHolder implements EmojiSpanCallback, SourceFactory, TimestampSearcher, PlaylistParserFactory, ManifestParser, BitmapMemoryCache, Flow, CodecAdapterFactory {
    /**
     * Role code chosen by the constructor; after construction, only toString reads it, printing
     * the set for code 8.
     */
    public int type;
    public Object primary;
    public Object secondary;

    /**
     * Only records the type; both slots stay null.
     */
    public MultiRoleHolder(int type, char marker) {
        this.type = type;
    }

    public MultiRoleHolder(Object primary, int type, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Type 0 keeps the view plus a lazy InputMethodManager lookup. Mode NONE means the lazy value
     * does no locking on first access.
     */
    public MultiRoleHolder(View view) {
        type = 0;
        primary = view;
        secondary = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InputMethodManagerLookup(15, this));
    }

    /**
     * Type 28 keeps a size-limited LRU of strong bitmap entries in secondary. primary holds a weak
     * cache, which set uses for bitmaps larger than the LRU's maximum.
     */
    public MultiRoleHolder(int maxSize, WeakBitmapCache bitmapPool) {
        type = 28;
        primary = bitmapPool;
        secondary = new SizedLruCache(maxSize, this);
    }

    /**
     * Type 29 picks the hardware-bitmap policy by SDK level: below 26, or when
     * HardwareBlocklist.blocked is set, FixedHardwarePolicy(false); on 26 and 27,
     * GuardedService(9); from 28 up, FixedHardwarePolicy(true). The network monitor goes in
     * primary for applyConfigFallback.
     */
    public MultiRoleHolder(LogSink logger, NetworkMonitor networkMonitor) {
        type = 29;
        primary = networkMonitor;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26) {
            if (!HardwareBlocklist.blocked) {
                secondary = sdk != 26 && sdk != 27 ? new FixedHardwarePolicy(true) : new GuardedService(9);
                return;
            }
        }
        secondary = new FixedHardwarePolicy(false);
    }

    /**
     * Type 21 keeps the executor host and an empty insertion-ordered map.
     */
    public MultiRoleHolder(ExecutorHost executor) {
        type = 21;
        primary = executor;
        secondary = new LinkedHashMap();
    }

    /**
     * Type 20 keeps the node and a snapshot state seeded with state and compared structurally,
     * which getContentState reads back.
     */
    public MultiRoleHolder(UiNode node, ContentState state) {
        type = 20;
        primary = node;
        secondary = TypefaceLoader.createSnapshotState(state, EqualityPolicy.STRUCTURAL);
    }

    /**
     * Type 3 keeps the crypto info and a reusable pattern object that starts at zero encrypted and
     * zero clear blocks.
     */
    public MultiRoleHolder(MediaCodec.CryptoInfo cryptoInfo) {
        type = 3;
        primary = cryptoInfo;
        secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public MultiRoleHolder(ExtractorInput source, ExtractorOutput output) {
        type = 7;
        this.primary = source;
        this.secondary = output;
        new TrackFormat(new TrackFormatBuilder());
    }

    /**
     * Type 27 keeps the adjuster that searchForTimestamp uses to convert SCR values, plus the
     * scratch buffer it peeks into.
     */
    public MultiRoleHolder(PtsTimestampAdjuster adjuster) {
        type = 27;
        this.primary = adjuster;
        this.secondary = new ParsableBytes();
    }

    /**
     * Type 22 keeps the matcher and its input; matchRange reads the matcher's current match.
     */
    public MultiRoleHolder(Matcher matcher, String input) {
        type = 22;
        Intrinsics.checkNotNullParameter(input, "input");
        this.primary = matcher;
        this.secondary = input;
    }

    /**
     * Type 6 keeps the extension loader and a flag that becomes true once the extension class is
     * found missing.
     */
    public MultiRoleHolder(ExtensionLoader extensionLoader) {
        type = 6;
        this.primary = extensionLoader;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Type 5 stores the application context and an HTTP source factory for createSource. Any other
     * type stores the context as passed and leaves secondary null.
     */
    public MultiRoleHolder(Context context, int type) {
        this.type = type;
        switch (type) {
            case 5: {
                HttpSourceFactory factory = new HttpSourceFactory(0);
                this.primary = context.getApplicationContext();
                this.secondary = factory;
                return;
            }
            default:
                this.primary = context;
                return;
        }
    }

    /**
     * Type 23: the type constructor puts a false boolean state in primary, and secondary gets a
     * snapshot state holding value.
     */
    public MultiRoleHolder(final Object value) {
        this(23, (byte) 0);
        this.secondary = TypefaceLoader.createSnapshotState(value, EqualityPolicy.STRUCTURAL);
        TypefaceLoader.createSnapshotState(value, EqualityPolicy.STRUCTURAL);
    }

    /**
     * Type-keyed constructor; the byte marker only separates it from the char overload. Type 8,
     * and any code not listed, falls to the default branch.
     */
    public MultiRoleHolder(int type, byte marker) {
        this.type = type;
        switch (type) {
            case 9:
                // Type 9 pairs two depth-sorted node sets, the lookahead set and the other set.
                this.primary = new MultiRoleHolder(8, (byte) 0);
                this.secondary = new MultiRoleHolder(8, (byte) 0);
                return;
            case 12: {
                // Type 12 puts an in-memory stream with 512 bytes of initial capacity in primary,
                // and a DataOutputStream writing into it in secondary. Bytes written through
                // secondary are read back from primary.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
            }
            case 18:
                // Type 18 keeps two sparse int maps; clearSparseCounts empties only primary.
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
            case 19:
                // Type 19 keeps a mutable map, of which getUnmodifiableMap lazily builds a
                // snapshot.
                this.primary = new HashMap();
                return;
            case 23:
                this.primary = TypefaceLoader.createSnapshotState(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
                return;
            case 25:
                // Type 25 keeps a node vector backed by a 16-slot array.
                this.primary = new MutableVector(new UiNode[16]);
                return;
            default: {
                // The default branch, which includes type 8, keeps nodes in a set ordered by depth
                // plus a lazily created empty map. addNode, removeNode and toString use the set.
                this.secondary = LazyKt.lazy(LazyThreadSafetyMode.NONE, EmptyMapFactory.INSTANCE);
                this.primary = new TreeSet(new NodeDepthComparator(7));
                return;
            }
        }
    }

    /**
     * Type 1 supplies two handler threads per track type: primary for codec callbacks and
     * secondary for queueing input. createAdapter hands them to the adapter and to its enqueuer.
     */
    public MultiRoleHolder(int trackType) {
        this.type = 1;
        ThreadSupplier callbackThread = new ThreadSupplier(trackType, 0);
        ThreadSupplier queueingThread = new ThreadSupplier(trackType, 1);
        this.primary = callbackThread;
        this.secondary = queueingThread;
    }

    /**
     * Copies the type-19 map once and caches the unmodifiable copy in secondary, so entries added
     * to primary afterwards do not appear in the returned map. The method is synchronized so that
     * two first calls cannot build separate copies.
     */
    public synchronized Map getUnmodifiableMap() {
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(new HashMap((HashMap) primary));
        }
        return (Map) secondary;
    }

    public void clearSparseCounts() {
        ((SparseIntArray) primary).clear();
    }

    /**
     * For a type-9 pair, returns true while either the lookahead set or the other set still holds
     * a node.
     */
    public boolean hasPendingEntries() {
        return (!((TreeSet) ((MultiRoleHolder) secondary).primary).isEmpty() ||
                !((TreeSet) ((MultiRoleHolder) primary).primary).isEmpty());
    }

    /**
     * Type 29. A hardware config becomes ARGB_8888 when the request forbids hardware or the policy
     * refuses it on the main thread for this size; for example, a hardware config with
     * allowHardware false yields ARGB_8888. Scale becomes FIT when either dimension is undefined.
     * RGB 565 is allowed only when requested and the config is not ALPHA_8.
     */
    public DecodeOptions buildRequestOptions(ImageLoadRequest request, ImageSize size) {
        request.target.getClass();
        Bitmap.Config currentConfig = request.bitmapConfig;
        Bitmap.Config bitmapConfig = BitmapUtils.isHardwareConfig(currentConfig)
                && (BitmapUtils.isHardwareConfig(currentConfig) && !request.allowHardware
                        || !((HardwareBitmapPolicy) secondary).allowHardwareOnMainThread(size))
                ? Bitmap.Config.ARGB_8888 : currentConfig;
        SizeDimension undefined = SizeDimension.UNDEFINED;
        ScaleMode scale = (size.width.equals(undefined) || size.height.equals(undefined)) ? ScaleMode.FIT : request.scale;
        boolean allowRgb565 = false;
        if (request.allowRgb565) {
            request.target.getClass();
            if (bitmapConfig != Bitmap.Config.ALPHA_8) {
                allowRgb565 = true;
            }
        }
        return new DecodeOptions(request.context, bitmapConfig, null, size, scale, RequestSupport.allowsInexactSize(request), allowRgb565, request.premultipliedAlpha, null, request.headers, request.tags, request.parameters, request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy);
    }

    public boolean removeNode(UiNode node) {
        if (!node.isAttached()) {
            // Only attached nodes may be removed; a detached node makes this throw
            // IllegalStateException instead of being ignored.
            Intrinsics.throwIllegalState("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        // Returns false when the node was not in the set.
        return ((TreeSet) primary).remove(node);
    }

    public void addNode(UiNode node) {
        // Same attachment rule as removeNode.
        if (!node.isAttached()) {
            Intrinsics.throwIllegalState("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((TreeSet) primary).add(node);
    }

    public DecodeOptions applyConfigFallback(DecodeOptions options) {
        boolean changed;
        Bitmap.Config bitmapConfig;
        Bitmap.Config config = options.config;
        CachePolicy networkCachePolicy = options.networkCachePolicy;
        // A hardware config falls back to ARGB_8888 when the worker-thread check refuses it.
        boolean requiresFallback = BitmapUtils.isHardwareConfig(config) && !((HardwareBitmapPolicy) secondary).allowHardwareOnWorkerThread();
        if (requiresFallback) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        } else {
            bitmapConfig = config;
        }
        if (options.networkCachePolicy.readEnabled) {
            boolean isOnline;
            // Refreshes the monitor and reads its online flag under the monitor's own lock, so
            // both steps see one state.
            synchronized (((NetworkMonitor) primary)) {
                ((NetworkMonitor) primary).refresh();
                isOnline = ((NetworkMonitor) primary).online;
            }
            // Being offline matters only when the network cache may be read; in that case network
            // reads are disabled for this decode.
            if (!isOnline) {
                networkCachePolicy = CachePolicy.DISABLED;
                changed = true;
            } else {
                changed = requiresFallback;
            }
        } else {
            changed = requiresFallback;
        }
        // The options object is reused unchanged when nothing had to be altered.
        if (changed) {
            return new DecodeOptions(options.context, bitmapConfig, options.colorSpace, options.size, options.scale, options.allowInexactSize, options.allowRgb565, options.premultipliedAlpha, options.diskCacheKey, options.headers, options.tags, options.parameters, options.memoryCachePolicy, options.diskCachePolicy,
                    networkCachePolicy);
        }
        return options;
    }

    @Override
    public Object getResult() {
        return primary;
    }

    @Override
    public boolean handleEmoji(CharSequence sequence, int start, int end, EmojiGlyph glyph) {
        // Flag value 4 skips the glyph while still reporting it as handled.
        if ((glyph.flags & 4) > 0) {
            return true;
        }
        if (primary == null) {
            // The span target is made on the first emoji and reused afterwards. An existing
            // Spannable is wrapped directly; any other sequence is first copied into a
            // SpannableString.
            primary = new EmojiSpannable(sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        ((DefaultHlsPlaylistParserFactory) secondary).getClass();
        EmojiSpan span = new EmojiSpan(glyph);
        ((EmojiSpannable) primary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    @Override
    public void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            ((SizedLruCache) secondary).trimToSize(-1);
        } else if (ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW <= level && level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            LruCacheBase cache = (SizedLruCache) secondary;
            int size;
            synchronized (cache.lock) {
                // Size is read under the cache lock, and the trim runs after the lock is released.
                size = cache.size;
            }
            cache.trimToSize(size / 2);
        }
    }

    @Override
    public UpstreamSource createSource() {
        UpstreamSource delegate = ((HttpSourceFactory) secondary).createSource();
        return new DefaultUpstreamSource((Context) primary, delegate);
    }

    @Override
    public SearchResult searchForTimestamp(DefaultExtractorInput input, long targetTimeUs) {
        long inputPosition = input.position;
        // Limited to what is left of the input; the 20000 cap keeps the cast within int range.
        int bytesToSearch = (int) Math.min(20000L, input.length - inputPosition);
        ParsableBytes psBuffer = (ParsableBytes) secondary;
        psBuffer.reset(bytesToSearch);
        input.peekFully(psBuffer.data, 0, bytesToSearch, false);
        int endOfLastPackPosition = -1;
        int startOfLastPackPosition = -1;
        // -9223372036854775807L stands for an unset time.
        long lastScrTimeUs = -9223372036854775807L;
        while (true) {
            if (psBuffer.bytesLeft() < 4) {
                int lastScrPosition = endOfLastPackPosition;
                long lastScrUs = lastScrTimeUs;
                return lastScrUs != -9223372036854775807L ? new SearchResult(-2, lastScrUs, inputPosition + lastScrPosition) : SearchResult.NOT_FOUND;
            }
            // 442 (0x1BA) starts a pack header, 443 (0x1BB) a system header, 441 (0x1B9) ends the stream.
            if (ByteReader.peekInt(psBuffer.data, psBuffer.position) == 442) {
                psBuffer.skipBytes(4);
                long scrValue = ScrReader.readScr(psBuffer);
                if (scrValue != -9223372036854775807L) {
                    long scrTimeUs = ((PtsTimestampAdjuster) primary).adjustTsTimestamp(scrValue);
                    // The SCR is past the target, so the search returns the start of the previous
                    // pack, whose SCR was at or before it.
                    if (scrTimeUs > targetTimeUs) {
                        return lastScrTimeUs == -9223372036854775807L ? new SearchResult(-1, scrTimeUs, inputPosition) : new SearchResult(0, -9223372036854775807L, inputPosition + startOfLastPackPosition);
                    }
                    // An SCR at most 100000 µs before the target is close enough. For target
                    // 5,000,000 and SCR 4,950,000, the sum is 5,050,000 > 5,000,000, so the
                    // current position is returned.
                    if (100000 + scrTimeUs > targetTimeUs) {
                        return new SearchResult(0, -9223372036854775807L, inputPosition + psBuffer.position);
                    }
                    startOfLastPackPosition = psBuffer.position;
                    lastScrTimeUs = scrTimeUs;
                }
                int limit = psBuffer.limit;
                // Skips the rest of the pack header: 9 fixed bytes, then the stuffing length held
                // in the low 3 bits of the next byte. Whenever the window is too short for the
                // next field, the position jumps to the limit, which ends the scan on the next
                // loop pass.
                if (psBuffer.bytesLeft() < 10) {
                    psBuffer.setPosition(limit);
                } else {
                    psBuffer.skipBytes(9);
                    int stuffingLength = psBuffer.readUnsignedByte() & 7;
                    if (psBuffer.bytesLeft() < stuffingLength) {
                        psBuffer.setPosition(limit);
                    } else {
                        psBuffer.skipBytes(stuffingLength);
                        if (psBuffer.bytesLeft() < 4) {
                            psBuffer.setPosition(limit);
                        } else {
                            packets:
                            {
                                // An optional system header directly after the pack header is
                                // skipped by its 16-bit length.
                                if (ByteReader.peekInt(psBuffer.data, psBuffer.position) == 443) {
                                    psBuffer.skipBytes(4);
                                    int systemHeaderLength = psBuffer.readUnsignedShort();
                                    if (psBuffer.bytesLeft() < systemHeaderLength) {
                                        psBuffer.setPosition(limit);
                                        break packets;
                                    }
                                    psBuffer.skipBytes(systemHeaderLength);
                                }
                                while (psBuffer.bytesLeft() >= 4) {
                                    int startCodePrefixAndStreamId = ByteReader.peekInt(psBuffer.data, psBuffer.position);
                                    // Any other start code whose top 24 bits equal 1 counts as a
                                    // packet; it is skipped by its 16-bit length, clamped to the
                                    // limit. The loop stops at the next pack or end code, or at
                                    // bytes that are not a start code.
                                    if (startCodePrefixAndStreamId != 442 &&
                                            startCodePrefixAndStreamId != 441 &&
                                            startCodePrefixAndStreamId >>> 8 == 1) {
                                        psBuffer.skipBytes(4);
                                        if (psBuffer.bytesLeft() < 2) {
                                            psBuffer.setPosition(limit);
                                            break;
                                        }
                                        int pesPacketLength = psBuffer.readUnsignedShort();
                                        psBuffer.setPosition(Math.min(psBuffer.limit, psBuffer.position + pesPacketLength));
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Marks the end of this pack and its packets, which is the position reported with
                // kind -2 if the window runs out.
                endOfLastPackPosition = psBuffer.position;
            } else {
                // Not at a pack start, so the scan advances one byte to resynchronize.
                psBuffer.skipBytes(1);
            }
        }
    }

    @Override
    public FilterableManifest parse(Uri uri, InputStream stream) throws IOException {
        // Type 14: when the secondary stream-key list is non-empty, the parsed manifest is
        // returned as a copy made with that list. A null or empty list returns the manifest as
        // parsed.
        FilterableManifest manifest = ((ManifestParser) primary).parse(uri, stream);
        return (secondary == null || ((List) secondary).isEmpty()) ? manifest : (FilterableManifest) manifest.copy((List) secondary);
    }

    @Override
    public CachedValue get(CacheKey key) {
        // Type 28 looks up only the strong LRU, returning the bitmap and extras, or null on a
        // miss.
        CacheEntry entry = (CacheEntry) ((SizedLruCache) secondary).get(key);
        if (entry != null) {
            return new CachedValue(entry.bitmap, entry.extras);
        }
        return null;
    }

    @Override
    public void set(CacheKey key, Bitmap bitmap, Map extras) {
        // Bitmaps no larger than the LRU's maximum go into it; with a maximum of 1000, an 800-byte
        // bitmap is stored there, while a 1200-byte one bypasses it.
        int byteCount = bitmap.getAllocationByteCount();
        int maxSize;
        LruCacheBase cache = (SizedLruCache) secondary;
        synchronized (cache.lock) {
            maxSize = cache.maxSize;
        }
        if (byteCount <= maxSize) {
            ((SizedLruCache) secondary).put(key, new CacheEntry(bitmap, extras, byteCount));
            return;
        }
        // Too large for the strong cache: drop any old entry and keep it weakly instead.
        SizedLruCache lruCache = (SizedLruCache) secondary;
        lruCache.getClass();
        Object removed;
        // Removes any old strong entry under the lock and subtracts its size, so get cannot serve
        // that stale entry. The removal callback runs after the lock is released.
        synchronized (lruCache.lock) {
            EntryMap entries = lruCache.entries;
            entries.getClass();
            removed = entries.map.remove(key);
            if (removed != null) {
                lruCache.size -= lruCache.sizeOf(key, removed);
            }
        }
        if (removed != null) {
            lruCache.onEntryRemoved(key, removed, null);
        }
        ((WeakBitmapCache) primary).put(key, bitmap, extras, byteCount);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // primary is the upstream flow and secondary the value transform; each collect passes a
        // fresh TimeMark to the forwarding collector.
        TimeMark mark = new TimeMark();
        Object result = ((Flow) primary).collect(new ForwardingCollector(mark, collector, (ValueTransform) secondary, 2), continuation);
        // A suspension is passed on as COROUTINE_SUSPENDED; any other completion returns Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public ManifestParser createParser() {
        // Wraps the factory's parser in a type-14 holder that shares this stream-key list, so
        // parse applies the list to each manifest.
        return new MultiRoleHolder(((DefaultHlsPlaylistParserFactory) primary).createParser(), 14, (List) secondary);
    }

    @Override
    public void onSeekFinished() {
        // Type 27 drops the peeked data by resetting the scratch buffer to an empty array.
        byte[] bArr = PlatformUtil.EMPTY_BYTES;
        ParsableBytes psBuffer = (ParsableBytes) secondary;
        psBuffer.getClass();
        psBuffer.reset(bArr, bArr.length);
    }

    @Override
    public ManifestParser createParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist) {
        ((DefaultHlsPlaylistParserFactory) primary).getClass();
        // Media-playlist variant of createParser: builds the parser from the two playlists
        // directly and wraps it with the same key list.
        return new MultiRoleHolder(new PlaylistParser(multivariantPlaylist, previousMediaPlaylist), 14, (List) secondary);
    }

    public void reset() {
        // Drops both references; any method that casts the slots cannot be used until they are set
        // again.
        this.primary = null;
        this.secondary = null;
    }

    public void updateNodeSet(UiNode node, boolean affectsLookahead) {
        // Type 9: primary is the lookahead set and secondary the other set.
        MultiRoleHolder set = (MultiRoleHolder) this.secondary;
        MultiRoleHolder lookaheadSet = (MultiRoleHolder) this.primary;
        if (affectsLookahead) {
            // A node affecting lookahead goes into both sets; any other goes into set only if the
            // lookahead set lacks it.
            lookaheadSet.addNode(node);
            set.addNode(node);
        } else if (!((TreeSet) lookaheadSet.primary).contains(node)) {
            set.addNode(node);
        }
    }

    /**
     * Applies each edit command in order to the EditBuffer in secondary, then snapshots the buffer
     * as a new FieldValue that is stored in primary and returned. A failing command aborts the
     * batch and leaves earlier edits applied in the buffer. The failure is raised as a
     * RuntimeException that lists the buffer state and every command.
     */
    public FieldValue applyEdits(List editCommands) {
        TextEdit editCommand = null;
        try {
            int count = editCommands.size();
            int i = 0;
            while (i < count) {
                TextEdit command = (TextEdit) editCommands.get(i);
                // Remembers the command being applied so the error listing can mark it.
                editCommand = command;
                command.applyTo((EditBuffer) secondary);
                i++;
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int bufferLength = ((EditBuffer) secondary).text.length();
            String composition = String.valueOf(((EditBuffer) secondary).composition());
            EditBuffer buffer = (EditBuffer) secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + bufferLength + ", composition=" + composition + ", selection=" + SelectionRange.describe(SelectionRange.pack(buffer.selectionStart, buffer.selectionEnd)) + "):");
            sb.append('\n');
            // A limit of -1 lists every command without truncation; EditFormatter formats each
            // line and is given the failed command.
            CollectionsKt.joinTo(editCommands, sb, "\n", "", "", -1, "...", new EditFormatter(editCommand, 15, this));
            String message = sb.toString();
            Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(message, e);
        }
        EditBuffer buffer = (EditBuffer) this.secondary;
        buffer.getClass();
        // The snapshot copies the buffer's current text.
        StyledText text = new StyledText(buffer.text.toString(), null, 6);
        EditBuffer current = (EditBuffer) this.secondary;
        long selection = SelectionRange.pack(current.selectionStart, current.selectionEnd);
        SelectionRange range = new SelectionRange(selection);
        // A reversed old selection stays reversed, rebuilt from the buffer's end to its start;
        // otherwise the buffer's range is kept.
        long packedSelection = SelectionRange.start(((FieldValue) this.primary).selection) <= SelectionRange.end(((FieldValue) this.primary).selection) ? range.packed : SelectionRange.pack(Math.max(SelectionRange.start(selection), SelectionRange.end(selection)), Math.min(SelectionRange.start(selection), SelectionRange.end(selection)));
        SelectionRange compositionRange = ((EditBuffer) this.secondary).composition();
        FieldValue fieldValue = new FieldValue(text, packedSelection, compositionRange);
        this.primary = fieldValue;
        return fieldValue;
    }

    public boolean containsNode(UiNode node, boolean affectsLookahead) {
        // Type 9: a lookahead query checks only the lookahead set, while any other query checks
        // both sets.
        MultiRoleHolder lookaheadSet = (MultiRoleHolder) this.primary;
        MultiRoleHolder set = (MultiRoleHolder) this.secondary;
        boolean containsInLookahead = ((TreeSet) lookaheadSet.primary).contains(node);
        if (affectsLookahead) {
            return containsInLookahead;
        }
        return containsInLookahead || ((TreeSet) set.primary).contains(node);
    }

    @Override
    public AsyncCodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        // Type 1. Once the codec exists, ownership passes to the adapter: a failure before the
        // adapter is built releases only the codec, a later failure releases the adapter, and the
        // exception is rethrown in both cases.
        String codecName = configuration.codecInfo.name;
        AsyncCodecAdapter adapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            // The queueing thread drives the enqueuer, and the callback thread drives the adapter.
            BufferEnqueuer enqueuer = new BufferEnqueuer(codec, (HandlerThread) ((ThreadSupplier) secondary).get());
            adapter = new AsyncCodecAdapter(codec, (HandlerThread) ((ThreadSupplier) primary).get(), enqueuer, configuration.loudnessController);
            Trace.endSection();
            Surface surface = configuration.surface;
            // Detached-surface mode is used only without a surface, on capable codecs, from
            // SDK 35.
            int flags = (surface != null || !configuration.codecInfo.detachedSurfaceSupported || PlatformUtil.SDK_INT < 35) ? 0 : MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE;
            AsyncCodecAdapter.initialize(adapter, configuration.mediaFormat, surface, configuration.crypto, flags);
            return adapter;
        } catch (Exception e) {
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 8:
                return ((TreeSet) primary).toString();
            default:
                return super.toString();
        }
    }

    public StreamExtractor createExtractor(Object... constructorParams) {
        // Type 6. The flag and loader are used under the flag's monitor, so concurrent calls see
        // one decision. A missing class makes every later call return null without retrying. Other
        // load errors throw RuntimeException and are tried again on the next call, and
        // instantiation errors throw IllegalStateException.
        Constructor constructor;
        synchronized (secondary) {
            if (!((AtomicBoolean) secondary).get()) {
                try {
                    constructor = ((ExtensionLoader) primary).loadConstructor();
                } catch (ClassNotFoundException unused) {
                    // The extension is absent; remember that so later calls skip the lookup.
                    ((AtomicBoolean) secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                constructor = null;
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (StreamExtractor) constructor.newInstance(constructorParams);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    public InputMethodManager getInputMethodManager() {
        // Type 0: the first call runs the lookup, and later calls reuse its result.
        return (InputMethodManager) ((Lazy) secondary).getValue();
    }

    public ContentState getContentState() {
        // Type 20 reads the current value of the snapshot state.
        return (ContentState) ((StateValue) secondary).getValue();
    }

    public IntRange matchRange() {
        Matcher matcher = (Matcher) this.primary;
        // Type 22: returns the last match as a half-open range; a match from 3 to 7 gives 3 until
        // 7, which covers 3 to 6.
        return RangesKt.until(matcher.start(), matcher.end());
    }

    /**
     * For groupSize of at least 1, returns count divided by groupSize rounded down, so only full
     * groups are counted. Count 7 with groupSize 3 completes groups at items 3 and 6, ends with 1
     * leftover, and returns 2.
     */
    public static int countGroups(int count, int groupSize) {
        int inGroup = 0;
        int groups = 0;
        for (int index = 0; index < count;) {
            index++;
            inGroup++;
            if (inGroup == groupSize) {
                groups++;
                inGroup = 0;
            } else if (inGroup > groupSize) {
                groups++;
                inGroup = 1;
            }
        }
        if (inGroup + 1 > groupSize) {
            return groups + 1;
        }
        return groups;
    }

    public static void dispatchOnPositionedCallbacks(UiNode node) {
        NodeLayoutState layoutState = node.layoutState;
        int stage = layoutState.stage;
        int i = 0;
        // Callbacks fire only for a node in stage 5 that has no pending measure or layout and is
        // active and placed; its children are visited either way.
        if (stage == 5 && !layoutState.measurePending && !layoutState.layoutPending && !node.deactivated && node.isPlaced()) {
            ModifierNode current = node.nodeChain.head;
            // Kind bit 0x100 (256) marks nodes that want position callbacks.
            if ((current.aggregateKinds & 0x100) != 0) {
                // Walks the modifier chain from its head and stops once a node's aggregate kinds
                // no longer include the bit.
                for (; current != null; current = current.child) {
                    if ((current.kinds & 0x100) != 0) {
                        ModifierNode delegate = current;
                        MutableVector pending = null;
                        while (delegate != null) {
                            if (delegate instanceof PositionAwareNode) {
                                PositionAwareNode positionAware = (PositionAwareNode) delegate;
                                positionAware.onPositioned(NodeUtils.requireCoordinator(positionAware, 256));
                            } else if ((delegate.kinds & 0x100) != 0 && delegate instanceof DelegatingNode) {
                                ModifierNode child = ((DelegatingNode) delegate).firstDelegate;
                                int count = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kinds & 0x100) != 0) {
                                        if (++count == 1) {
                                            delegate = child;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector(new ModifierNode[16]);
                                            }
                                            if (delegate != null) {
                                                pending.add(delegate);
                                                delegate = null;
                                            }
                                            pending.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending delegate, or null when none remain, which
                            // ends the walk for this chain node.
                            delegate = NodeUtils.popOrNull(pending);
                        }
                    }
                    if ((current.aggregateKinds & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // The flag is cleared before recursing, then each child is visited the same way, depth
        // first.
        node.positionCallbackPending = false;
        MutableVector children = node.children();
        int size = children.size;
        if (size > 0) {
            Object[] items = children.items;
            do {
                dispatchOnPositionedCallbacks((UiNode) items[i]);
            } while (++i < size);
        }
    }

    public static ErrorResult createErrorResult(ImageLoadRequest request, Throwable error) {
        // Missing data prefers the request's fallback drawable and uses the error drawable when no
        // fallback is set. Other errors use the error drawable, which may be null.
        Drawable drawable;
        if (error instanceof MissingDataException) {
            drawable = request.drawables.fallback;
            if (drawable == null) {
                drawable = request.drawables.error;
            }
        } else {
            drawable = request.drawables.error;
        }
        return new ErrorResult(drawable, request, error);
    }
}
