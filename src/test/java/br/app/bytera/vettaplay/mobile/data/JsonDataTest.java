/*
 * Checks the JSON data classes with kotlinx.serialization's default Json. Each case goes through
 * roundTrip, which decodes, re-encodes and decodes again, so a test also fails if encoding loses
 * or alters a field. The cases cover a login answer with and without its optional parts, a channel
 * lineup with its defaults, the error and PIN answers, and a channel missing its required id.
 */
package br.app.bytera.vettaplay.mobile.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class JsonDataTest {
    private static final String SUBSCRIBER = "\"subscriber\":{\"name\":\"Ana Souza\",\"login\":\"ana\",\"email\":\"ana@example.com\"}";
    private static final String PROVIDER = "\"provider\":{\"name\":\"Net Sul\",\"supportPhone\":\"0800 123\"}";

    /**
     * The decoded classes must compare by value for the assertEquals to hold; the caller casts the
     * returned Object.
     */
    private static Object roundTrip(KSerializer serializer, String json) {
        Object value = Json.Default.decodeFromString(serializer, json);
        assertEquals(value, Json.Default.decodeFromString(serializer, Json.Default.encodeToString(serializer, value)));
        return value;
    }

    @Test
    public void loginResultWithPlanAndApp() {
        LoginResult result = (LoginResult) roundTrip(LoginResult.Companion.serializer(), "{\"token\":\"t1\"," + SUBSCRIBER
                + ",\"plan\":{\"id\":\"p\",\"name\":\"Plano Família\",\"maxScreens\":3}," + PROVIDER
                + ",\"app\":{\"name\":\"Net Sul TV\",\"accentColor\":\"#ff0000\",\"supportPhone\":\"0800 999\"}}");
        assertEquals("t1", result.token);
        // JSON keys login, maxScreens and supportPhone land in properties with other names, so the
        // serial names differ from the property names.
        assertEquals("ana", result.subscriber.subscriberLogin);
        assertEquals(3, result.plan.planMaxScreens);
        assertEquals("0800 123", result.provider.providerSupportPhone);
        assertEquals("Net Sul TV", result.app.name);
        assertEquals("#ff0000", result.app.accentColor);
        // primaryColor is absent from the input yet reads #5bc8f5, a default, while accentColor
        // comes from the input.
        assertEquals("#5bc8f5", result.app.primaryColor);
    }

    @Test
    public void loginResultWithoutPlanOrAppTakesDefaults() {
        LoginResult result = (LoginResult) roundTrip(LoginResult.Companion.serializer(), "{\"token\":\"t2\"," + SUBSCRIBER + "," + PROVIDER + "}");
        assertNull(result.plan);
        assertEquals(new AppLook(), result.app);
        // Json.Default skips properties still at their defaults, so a null plan leaves no key
        // behind.
        assertFalse(Json.Default.encodeToString(LoginResult.Companion.serializer(), result).contains("plan"));
    }

    @Test
    public void lineupWithCategoriesAndChannels() {
        Lineup lineup = (Lineup) roundTrip(Lineup.Companion.serializer(), "{\"categories\":[{\"id\":\"news\",\"name\":\"Notícias\"}],"
                + "\"channels\":[{\"id\":\"c1\",\"number\":5,\"title\":\"São Paulo TV\",\"streamUrl\":\"http://s/1.m3u8\",\"categoryId\":\"news\"},"
                + "{\"id\":\"c2\",\"number\":7,\"title\":\"Rádio Sul\",\"streamUrl\":\"http://s/2\",\"kind\":\"RADIO\",\"parental\":true}],"
                + "\"epgUrl\":\"http://s/epg.xml\"}");
        assertEquals(new Category(3, "news", "Notícias"), lineup.categories.get(0));
        Channel tv = (Channel) lineup.channels.get(0);
        assertEquals(5, tv.number);
        // kind, parental and logoUrl are absent for c1 and fall back to TV, false and null.
        assertEquals("TV", tv.kind);
        assertFalse(tv.parental);
        assertNull(tv.logoUrl);
        Channel radio = (Channel) lineup.channels.get(1);
        assertEquals("RADIO", radio.kind);
        assertTrue(radio.parental);
        assertEquals("http://s/epg.xml", lineup.epgUrl);
        // An empty object decodes, so every Lineup field has a default, channels an empty list.
        assertTrue(((Lineup) roundTrip(Lineup.Companion.serializer(), "{}")).channels.isEmpty());
    }

    @Test
    public void errorBodyAndPinResult() {
        assertEquals("Senha incorreta.", ((ErrorBody) roundTrip(ErrorBody.Companion.serializer(), "{\"message\":\"Senha incorreta.\"}")).message);
        // The key ok is read into pinOk.
        assertTrue(((PinResult) roundTrip(PinResult.Companion.serializer(), "{\"ok\":true}")).pinOk);
        assertFalse(((PinResult) roundTrip(PinResult.Companion.serializer(), "{\"ok\":false}")).pinOk);
    }

    @Test
    public void channelWithoutIdFails() {
        try {
            Json.Default.decodeFromString(Channel.Companion.serializer(), "{\"number\":1,\"title\":\"A\",\"streamUrl\":\"u\"}");
            // Reached only if decoding without id succeeds.
            fail();
        } catch (MissingFieldException expected) {
            // This uses contains, not equals, so the check holds even if other required keys are
            // reported too.
            assertTrue(expected.getMissingFields().contains("id"));
        }
    }
}
