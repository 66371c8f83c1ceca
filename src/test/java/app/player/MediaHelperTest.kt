/*
 * Exercises MediaHelper's static guide utilities and its instance methods for metadata decoders
 * and audio tracks under Robolectric. Guide entries are built relative to one captured clock, so
 * every time is a minute offset from now, formatted in UTC. The guide parser takes plain or
 * gzip-compressed XML plus a set of channel ids. The other tests check how a mime type maps to a
 * decoder class and an encoding constant to a byte rate.
 */
package app.player

import android.media.AudioAttributes
import android.media.AudioFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPOutputStream

@RunWith(RobolectricTestRunner::class)
class MediaHelperTest {
    /**
     * Captured once per test instance, so time() and the expected airing windows share one
     * reference point.
     */
    private val now = System.currentTimeMillis()
    private val helper = MediaHelper(0)

    /**
     * Offsets are in minutes, so time(-10) is ten minutes before now; the zone is UTC, so Z
     * renders as +0000.
     */
    private fun time(minutes: Int): String =
        SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(now + minutes * 60000L))

    private fun programme(channel: String, start: Int, stop: Int, title: String) =
        "<programme channel=\"$channel\" start=\"${time(start)}\" stop=\"${time(stop)}\"><title>$title</title></programme>"

    private fun titles(list: Any?) = (list as List<*>).map { (it as GuideProgramme).title }

    @Test
    fun parseProgrammeGuideKeepsGivenIdsAndAtMostEightCurrentOrNearProgrammesInOrder() {
        val xml = buildString {
            append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><tv>")
            append(programme("a", -120, -60, "Acabou"))
            // Written newest first: Ai runs from 30i − 10 to 30i + 20 minutes, so A0 airs now, A1
            // starts in 20 minutes and A9 in 260.
            for (i in 9 downTo 0) append(programme("a", i * 30 - 10, i * 30 + 20, "A$i"))
            append(programme("a", 13 * 60, 14 * 60, "Distante"))
            // Channel b is outside the requested id set and must not appear in the result.
            append(programme("b", -10, 20, "Outro"))
            append("</tv>")
        }.toByteArray()
        // The same bytes gzip-compressed, so the parser is checked on both forms.
        val gzipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(xml) } }.toByteArray()
        for (bytes in listOf(xml, gzipped)) {
            val guide = MediaHelper.parseProgrammeGuide(ByteArrayInputStream(bytes), setOf("a"))
            assertEquals(setOf("a"), guide.keys)
            // Expected A0 to A7 in start order: the ended Acabou is gone, the reversed input is
            // put back in order, and A8, A9 and Distante are absent.
            assertEquals((0..7).map { "A$it" }, titles(guide["a"]))
        }
    }

    @Test
    fun currentAndNextProgramsGivesTheAiringOneOrTheNextUpcoming() {
        // Times are in milliseconds: 600000 is ten minutes, so Agora spans now ± 10 minutes and
        // Depois starts right after it.
        val airing = GuideProgramme(now - 600000, now + 600000, "Agora")
        val later = GuideProgramme(now + 600000, now + 1200000, "Depois")
        val pair = MediaHelper.currentAndNextPrograms(listOf(airing, later))
        assertEquals(airing, pair.first)
        assertEquals(later, pair.second)
        val ended = GuideProgramme(now - 1200000, now - 600000, "Antes")
        // When nothing is airing, the first slot is null and the second still holds the next
        // upcoming programme.
        val nothingAiring = MediaHelper.currentAndNextPrograms(listOf(ended, later))
        assertNull(nothingAiring.first)
        assertEquals(later, nothingAiring.second)
    }

    @Test
    fun metadataDecoderChoiceAndMimeCheck() {
        val handled = mapOf("application/id3" to Id3MetadataDecoder::class.java, "application/x-emsg" to VariantDecoder::class.java,
            "application/x-scte35" to Scte35Decoder::class.java, "application/x-icy" to IcyMetadataDecoder::class.java,
            "application/vnd.dvb.ait" to VariantDecoder::class.java)
        for ((mime, type) in handled) {
            val format = TrackFormat().apply { mimeType = mime }
            assertTrue(helper.supportsMetadataMime(format))
            assertEquals(type, helper.createDecoder(format).javaClass)
        }
        // emsg and AIT share VariantDecoder; for emsg its kind field is 1.
        assertEquals(1, (helper.createDecoder(TrackFormat().apply { mimeType = "application/x-emsg" }) as VariantDecoder).kind)
        val audio = TrackFormat().apply { mimeType = "audio/mp4a-latm" }
        assertFalse(helper.supportsMetadataMime(audio))
        // An unsupported mime type, or a format with no mime type at all, is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { helper.createDecoder(audio) }
        assertThrows(IllegalArgumentException::class.java) { helper.createDecoder(TrackFormat()) }
    }

    @Test
    fun maximumEncodedRateMapsEncodingsAndRejectsOthers() {
        // Each supported encoding constant maps to a fixed byte rate; a constant without one, such
        // as 13, throws.
        assertEquals(80000, MediaHelper.maximumEncodedRateBytesPerSecond(5))
        assertEquals(63750, MediaHelper.maximumEncodedRateBytesPerSecond(20))
        assertEquals(2250000, MediaHelper.maximumEncodedRateBytesPerSecond(30))
        assertEquals(3062500, MediaHelper.maximumEncodedRateBytesPerSecond(14))
        assertThrows(IllegalArgumentException::class.java) { MediaHelper.maximumEncodedRateBytesPerSecond(13) }
    }

    @Test
    fun createAudioTrackBuildsAStreamTrackWithTheGivenOrTunnelingAttributes() {
        val config = AudioOutputConfig().apply {
            encoding = AudioFormat.ENCODING_PCM_16BIT
            sampleRate = 48000
            channelConfig = AudioFormat.CHANNEL_OUT_STEREO
            bufferSize = 8192
        }
        val alarm = AudioAttrs(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build())
        // Without tunneling, the given alarm attributes are used as they are, and the stereo mask
        // yields two channels.
        val track = helper.createAudioTrack(config, alarm, 0)
        assertEquals(48000, track.sampleRate)
        assertEquals(2, track.channelCount)
        assertEquals(AudioAttributes.USAGE_ALARM, track.audioAttributes.usage)
        // Turning tunneling on replaces the caller's attributes with media usage and movie content
        // type.
        config.tunneling = true
        val tunneled = helper.createAudioTrack(config, alarm, 0)
        assertEquals(AudioAttributes.USAGE_MEDIA, tunneled.audioAttributes.usage)
        assertEquals(AudioAttributes.CONTENT_TYPE_MOVIE, tunneled.audioAttributes.contentType)
    }
}
