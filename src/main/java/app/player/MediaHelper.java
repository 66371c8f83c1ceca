/*
 * Gathers shared helpers behind many small interfaces. They cover alignment constants, one
 * instance per type code, and metadata decoder selection by MIME type. They also create audio
 * tracks and attributes, give the maximum encoded rate per audio encoding, and parse a programme
 * guide with a current and next lookup. Only toString reads type, and every other method ignores
 * it and gives the same answer for any instance. On the guide path, parseProgrammeGuide reads a
 * possibly gzipped XML stream and calls parseGuideTime for each start and stop attribute. It
 * builds per-channel lists of GuideProgramme, which suit currentAndNextPrograms.
 */
package app.player;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.xmlpull.v1.XmlPullParser;

public final class MediaHelper implements SuspendingHandler, IntrinsicSizeSource, EqualityPolicy, CancellableTask, Measurer, LayoutInfo, Sink, ItemIndexer {
    public static ConfigState configState;
    /**
     * Each pair is horizontal then vertical, from -1 at start or top, through 0 at the center, to
     * 1 at end or bottom.
     */
    public static final BiasPair TopStart = new BiasPair(-1.0f, -1.0f);
    public static final BiasPair TopCenter = new BiasPair(0.0f, -1.0f);
    public static final BiasPair TopEnd = new BiasPair(1.0f, -1.0f);
    public static final BiasPair CenterStart = new BiasPair(-1.0f, 0.0f);
    public static final BiasPair Center = new BiasPair(0.0f, 0.0f);
    public static final BiasPair CenterEnd = new BiasPair(1.0f, 0.0f);
    public static final BiasPair BottomStart = new BiasPair(-1.0f, 1.0f);
    public static final BiasPair BottomCenter = new BiasPair(0.0f, 1.0f);
    public static final BiasPair BottomEnd = new BiasPair(1.0f, 1.0f);
    public static final VerticalBias Top = new VerticalBias(-1.0f);
    public static final VerticalBias CenterVertically = new VerticalBias(0.0f);
    public static final HorizontalBias Start = new HorizontalBias(-1.0f);
    public static final HorizontalBias CenterHorizontally = new HorizontalBias(0.0f);
    public static final HorizontalBias End = new HorizontalBias(1.0f);
    /**
     * One shared instance per type code. Only toString reads the code, and only 26 changes its
     * output.
     */
    public static final MediaHelper Type1 = new MediaHelper(1);
    public static final MediaHelper Type2 = new MediaHelper(2);
    public static final MediaHelper Type3 = new MediaHelper(3);
    public static final MediaHelper Type4 = new MediaHelper(4);
    public static final MediaHelper Type5 = new MediaHelper(5);
    public static final MediaHelper Type6 = new MediaHelper(6);
    public static final MediaHelper Type7 = new MediaHelper(7);
    public static final MediaHelper Type8 = new MediaHelper(8);
    public static final MediaHelper Type9 = new MediaHelper(9);
    public static final MediaHelper Type10 = new MediaHelper(10);
    public static final MediaHelper Type11 = new MediaHelper(11);
    public static final MediaHelper Type12 = new MediaHelper(12);
    public static final MediaHelper Type13 = new MediaHelper(13);
    public static final ScaleFactor UnitScale = new ScaleFactor(1.0f, 1.0f);
    public static final MediaHelper Type14 = new MediaHelper(14);
    public static final MediaHelper Type16 = new MediaHelper(16);
    public static final MediaHelper Type17 = new MediaHelper(17);
    public static final MediaHelper Type17Alt = new MediaHelper(17);
    public static final MediaHelper Type18 = new MediaHelper(18);
    public static final MediaHelper Type19 = new MediaHelper(19);
    public static final MediaHelper Type20 = new MediaHelper(20);
    public static final MediaHelper Type21 = new MediaHelper(21);
    public static final MediaHelper Type22 = new MediaHelper(22);
    public static final MediaHelper Type23 = new MediaHelper(23);
    public static final MediaHelper Type24 = new MediaHelper(24);
    public static final MediaHelper Type25 = new MediaHelper(25);
    public static final MediaHelper Type26 = new MediaHelper(26);
    public static final MediaHelper Type27 = new MediaHelper(27);
    public static final MediaHelper Type28 = new MediaHelper(28);
    public static final MediaHelper Type29 = new MediaHelper(29);
    public final int type;

    public MediaHelper(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 26:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean isEquivalent(Object first, Object second) {
        return false;
    }

    /**
     * Maps each of the five MIME types that supportsMetadataMime accepts to a decoder. The emsg
     * and DVB AIT types share VariantDecoder, with variant codes 1 and 0. A null or any other MIME
     * type throws IllegalArgumentException naming it.
     */
    public MetaDecoder createDecoder(TrackFormat format) {
        String mimeType = format.mimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/id3":
                    return new Id3MetadataDecoder(null);
                case "application/x-emsg":
                    return new VariantDecoder(1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                case "application/x-icy":
                    return new IcyMetadataDecoder();
                case "application/vnd.dvb.ait":
                    return new VariantDecoder(0);
            }
        }
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mimeType);
    }

    /**
     * The track streams, and audioSessionId is passed as the audio session id. API 23
     * and later use the builder, and only API 29 and later set offload. Older levels use the
     * legacy constructor with the same attributes, format, buffer size and session.
     */
    public AudioTrack createAudioTrack(AudioOutputConfig config, AudioAttrs attributes, int audioSessionId) {
        int sdkInt = PlatformUtil.SDK_INT;
        boolean tunneling = config.tunneling;
        int encoding = config.encoding;
        int channelConfig = config.channelConfig;
        int sampleRate = config.sampleRate;
        if (sdkInt >= 23) {
            AudioFormat format = PlatformUtil.audioFormatOf(sampleRate, channelConfig, encoding);
            AudioAttributes audioAttributes = createAudioAttributes(attributes, tunneling);
            // In stream mode the audio is written after creation in chunks, and config.bufferSize
            // sets the track's buffer.
            AudioTrack.Builder builder = new AudioTrack.Builder().setAudioAttributes(audioAttributes).setAudioFormat(format).setTransferMode(AudioTrack.MODE_STREAM).setBufferSizeInBytes(config.bufferSize);
            builder.setSessionId(audioSessionId);
            if (sdkInt >= 29) {
                AudioTrackApi29.setOffload(builder, config.offload);
            }
            return builder.build();
        }
        return new AudioTrack(createAudioAttributes(attributes, tunneling), PlatformUtil.audioFormatOf(sampleRate, channelConfig, encoding), config.bufferSize, AudioTrack.MODE_STREAM, audioSessionId);
    }

    /**
     * With tunneling on, the result always uses movie content, media usage and the hardware A/V
     * sync flag, and the given attributes are ignored. Otherwise the platform AudioAttributes held
     * in attributes is returned.
     */
    public static AudioAttributes createAudioAttributes(AudioAttrs attributes, boolean tunneling) {
        if (tunneling) {
            return new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).setFlags(AudioAttributes.FLAG_HW_AV_SYNC)
                    .setUsage(AudioAttributes.USAGE_MEDIA).build();
        }
        return (AudioAttributes) attributes.getPlatform().value;
    }

    /**
     * The maximum encoded rate of an AudioFormat encoding, in bytes per second. Opus and DTS:X P2
     * are checked before the switch: Opus gives 63750, and DTS:X P2 2250000, the same as DTS-HD.
     * Codes 13, 19 and any other unlisted encoding throw IllegalArgumentException.
     */
    public static int maximumEncodedRateBytesPerSecond(int encoding) {
        if (encoding != AudioFormat.ENCODING_OPUS) {
            if (encoding != AudioFormat.ENCODING_DTS_UHD_P2) {
                switch (encoding) {
                    case AudioFormat.ENCODING_AC3:
                        return 80000;
                    case AudioFormat.ENCODING_E_AC3:
                        return 768000;
                    case AudioFormat.ENCODING_DTS:
                        return 192000;
                    case AudioFormat.ENCODING_DTS_HD:
                        return 2250000;
                    case AudioFormat.ENCODING_MP3:
                        return 40000;
                    case AudioFormat.ENCODING_AAC_LC:
                        return 100000;
                    case AudioFormat.ENCODING_AAC_HE_V1:
                        return 16000;
                    case AudioFormat.ENCODING_AAC_HE_V2:
                        return 7000;
                    default:
                        // Encodings not matched by the first switch fall through to this second
                        // one before the exception is thrown.
                        switch (encoding) {
                            case AudioFormat.ENCODING_DOLBY_TRUEHD:
                                return 3062500;
                            case AudioFormat.ENCODING_AAC_ELD:
                                return 8000;
                            case AudioFormat.ENCODING_AAC_XHE:
                                return 256000;
                            case AudioFormat.ENCODING_AC4:
                                return 336000;
                            // Joint object coding E-AC-3 gets the same rate as plain E-AC-3.
                            case AudioFormat.ENCODING_E_AC3_JOC:
                                return 768000;
                            default:
                                throw new IllegalArgumentException();
                        }
                }
            }
            return 2250000;
        }
        return 63750;
    }

    /**
     * Accepts exactly the five MIME types that createDecoder handles, so when this returns true
     * createDecoder will not throw for that format.
     */
    public boolean supportsMetadataMime(TrackFormat format) {
        String mimeType = format.mimeType;
        if (!"application/id3".equals(mimeType) && !"application/x-emsg".equals(mimeType) && !"application/x-scte35".equals(mimeType) && !"application/x-icy".equals(mimeType) && !"application/vnd.dvb.ait".equals(mimeType)) {
            return false;
        }
        return true;
    }

    /**
     * Finds the first programme whose start is at or before now and whose end is after now, and
     * pairs it with the programme at the next index. Times are compared with
     * System.currentTimeMillis, so start and end must be epoch milliseconds. For example, with
     * programmes 9:00–10:00 and 10:00–11:00 and now at 9:30, the result is the first and the
     * second. A null or empty list gives a pair of two nulls.
     */
    public static Pair currentAndNextPrograms(List programs) {
        Object next;
        long now = System.currentTimeMillis();
        if (programs != null && !programs.isEmpty()) {
            Iterator it = programs.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                GuideProgramme programme = (GuideProgramme) it.next();
                // The end is exclusive. A programme ending exactly now is not current, but one
                // starting now is.
                if (programme.start <= now && programme.end > now) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                Object current = programs.get(index);
                int nextIndex = index + 1;
                // The next programme is the neighbour by index, not by time, so it is the next in
                // time only when the list is sorted by start. The last programme gets null as
                // next.
                if (nextIndex >= 0 && nextIndex < programs.size()) {
                    next = programs.get(nextIndex);
                } else {
                    next = null;
                }
                return new Pair(current, next);
            }
            // Nothing airing now: return the first programme that starts later
            Iterator upcoming = programs.iterator();
            while (true) {
                if (!upcoming.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = upcoming.next();
                    if (((GuideProgramme) next).start > now) {
                        break;
                    }
                }
            }
            return new Pair(null, next);
        }
        return new Pair(null, null);
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring or wrapping it, because the
     * cast to the generic type is erased at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Makes one pass over the guide XML with a pull parser and groups programmes by channel id. A
     * programme is kept only if its channel is in allowedStreamIds, its title is not blank, it
     * ends after now and it starts before now plus 12 hours. At most 24 are collected per channel
     * in document order, so later ones are dropped before sorting. Each list is then sorted with
     * ProgrammeStartComparator and cut to 8. Any exception, including I/O and XML errors, is
     * rethrown unchanged.
     */
    public static LinkedHashMap parseProgrammeGuide(InputStream xmlStream, Set allowedStreamIds) {
        try {
            int gzipped = 0;
            long now = System.currentTimeMillis();
            // The buffer supports mark and reset, so the two bytes peeked for the gzip check are
            // rewound and the plain path still reads from the first byte.
            BufferedInputStream bufferedInputStream = new BufferedInputStream(xmlStream, 65536);
            bufferedInputStream.mark(2);
            // 0x1f 0x8b is the gzip magic number
            if (bufferedInputStream.read() == 31 && bufferedInputStream.read() == 139) {
                gzipped = 1;
            }
            bufferedInputStream.reset();
            String title = null;
            String channel = null;
            FilterInputStream input = bufferedInputStream;
            if (gzipped != 0) {
                input = new GZIPInputStream(bufferedInputStream, 65536);
            }
            HashMap programmesByChannel = new HashMap();
            // The pattern needs a space and a numeric offset after the digits, and parseGuideTime
            // appends one when the attribute has none.
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
            XmlPullParser parser = Xml.newPullParser();
            // With namespace processing off, getName returns the raw tag name, prefix included.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
            parser.setInput(input, null);
            int eventType = parser.getEventType();
            // channel stays null outside an accepted programme, and start, stop and title always
            // belong to the programme currently open.
            boolean readingTitle = false;
            long start = 0;
            long stop = 0;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType != XmlPullParser.START_TAG) {
                    if (eventType != XmlPullParser.END_TAG) {
                        // Text is captured only between an accepted title's start and end tags. If
                        // the text arrives in several events, the last one is kept.
                        if (eventType == XmlPullParser.TEXT && readingTitle) {
                            String text = parser.getText();
                            if (text != null) {
                                title = StringsKt.trim(text).toString();
                            } else {
                                title = null;
                            }
                        }
                    } else {
                        String name = parser.getName();
                        if (!Intrinsics.areEqual(name, "title")) {
                            if (Intrinsics.areEqual(name, "programme")) {
                                // Keeps titled programmes that have not ended and start within the next 12 hours
                                if (channel != null && stop > now && start < now + 43200000 && title != null && !StringsKt.isBlank(title)) {
                                    List list = (List) programmesByChannel.get(channel);
                                    if (list == null) {
                                        list = new ArrayList();
                                        programmesByChannel.put(channel, list);
                                    }
                                    if (list.size() < 24) {
                                        list.add(new GuideProgramme(start, stop, title));
                                    }
                                }
                                // Clearing channel after every programme end tag means titles
                                // outside a programme are ignored until the next accepted
                                // programme opens.
                                channel = null;
                            }
                        } else {
                            readingTitle = false;
                        }
                    }
                } else {
                    String name = parser.getName();
                    if (Intrinsics.areEqual(name, "programme")) {
                        // A programme with no channel attribute, or with an id not in
                        // allowedStreamIds, keeps channel null. Its title is then not read and its
                        // end tag adds nothing.
                        channel = parser.getAttributeValue(null, "channel");
                        if (channel == null || !allowedStreamIds.contains(channel)) {
                            channel = null;
                        }
                        if (channel != null) {
                            // Missing or unparseable times become 0. A stop of 0 fails the stop >
                            // now check, so such programmes are dropped.
                            start = parseGuideTime(timeFormat, parser.getAttributeValue(null, "start"));
                            stop = parseGuideTime(timeFormat, parser.getAttributeValue(null, "stop"));
                            // Clearing the title stops a title from an earlier programme from
                            // carrying over to this one.
                            title = null;
                        }
                    } else if (Intrinsics.areEqual(name, "title")) {
                        // Only the first title element of an accepted programme is read, because
                        // title is already non-null for any later one, even when it was blank.
                        if (channel == null || title != null) {
                            readingTitle = false;
                        } else {
                            readingTitle = true;
                        }
                    }
                }
                eventType = parser.next();
            }
            // mapCapacity sizes the map for the channel count. Entries follow the HashMap's
            // iteration order, not document order.
            LinkedHashMap result = new LinkedHashMap(MapsKt.mapCapacity(programmesByChannel.size()));
            Iterator entryIterator = programmesByChannel.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                result.put(entry.getKey(), CollectionsKt.take(CollectionsKt.sortedWith((List) entry.getValue(), new ProgrammeStartComparator(8)), 8));
            }
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Parses a guide time into epoch milliseconds with the given format. It returns 0 for null,
     * blank or unparseable input and for a null parse result.
     */
    public static long parseGuideTime(SimpleDateFormat dateFormat, String timeStr) {
        Object parsed;
        if (timeStr == null || StringsKt.isBlank(timeStr)) {
            return 0;
        }
        String trimmed = StringsKt.trim(timeStr).toString();
        // Times without an offset are read as UTC
        if (trimmed.length() >= 14 && !StringsKt.contains(trimmed, ' ', false) && !StringsKt.contains(trimmed, '+', false) && !StringsKt.contains(trimmed, '-', false)) {
            trimmed = trimmed.concat(" +0000");
        }
        try {
            Date date = dateFormat.parse(trimmed);
            parsed = date != null ? date.getTime() : 0L;
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        // A parse failure becomes 0, the same value as a missing time, so callers cannot tell the
        // two apart.
        if (parsed instanceof Result.Failure) {
            parsed = 0L;
        }
        return ((Number) parsed).longValue();
    }

    @Override
    public Object delay(long timeMillis, TimedContinuation frame, Continuation continuation) {
        TimedContinuation delayFrame = new TimedContinuation(frame.owner, continuation);
        delayFrame.timeMillis = timeMillis;
        Unit unit = Unit.INSTANCE;
        Object result = delayFrame.resume(unit);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    @Override
    public ScaleSpec getIntrinsicSize() {
        return UnitScale;
    }

    /**
     * No-op, like reset below, since the helper keeps no state besides type.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void reset() {

    }

    @Override
    public long measure(long constraints, int direction, NodeScope scope) {
        LayoutState layoutState = (LayoutState) scope.state;
        long startValue = layoutState.startValue;
        return new PackedSize(LayoutState.resolve(layoutState, startValue, constraints, layoutState.endValue)).packed;
    }

    @Override
    public void put(Runnable task) {
        task.run();
    }

    @Override
    public Direction getLayoutDirection() {
        return Direction.Ltr;
    }

    @Override
    public long getUnspecifiedSize() {
        return 9205357640488583168L;
    }

    @Override
    public int indexOfItem(Object item) {
        // Returns -1 for every item, so no item is ever reported as found.
        return -1;
    }

    @Override
    public boolean isEmptyContent() {
        return false;
    }

    @Override
    public DensityProvider getDensity() {
        return UnitDensity.INSTANCE;
    }
}
