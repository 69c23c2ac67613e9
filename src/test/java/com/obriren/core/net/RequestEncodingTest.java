/*
 * Checks that POST bodies leave HttpUtil encoded and their answers come back readable. POST bodies
 * are encoded through CodingUtil, except /authHighForSdk and any request sent while encoding is
 * switched off. The backend decodes what it receives, so the tests compare plain parameter values.
 * It also records whether each body arrived encoded. A GET test checks that values containing &, #
 * and + arrive whole.
 */
package com.obriren.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;
import com.obriren.core.util.CodingUtil;

import org.junit.Test;

import standin.BackendServer;

/** POST bodies go encoded through CodingUtil and the encoded answers come back readable (A2, B5). */
public class RequestEncodingTest extends AppTest {

    /**
     * Splits alternating name and value arguments into two arrays, so ("id","n1","status","1")
     * gives names [id, status] and values [n1, 1]. An odd trailing name is dropped because length
     * / 2 rounds down.
     */
    private Calls.Heard post(Activity screen, String path, String... nameValues) {
        Calls.Heard heard = new Calls.Heard();
        String[] names = new String[nameValues.length / 2];
        String[] values = new String[nameValues.length / 2];
        for (int i = 0; i < names.length; i++) {
            names[i] = nameValues[2 * i];
            values[i] = nameValues[2 * i + 1];
        }
        new HttpUtil(screen).setPath(path).setParamNames(names).setParamValues(values).postRequest(heard);
        // Waits for the callback itself, not just for the request to reach the backend.
        Host.waitUntil(() -> heard.result != null);
        return heard;
    }

    @Test
    public void postBodiesTravelEncodedAndAnswersAreDecoded() throws Exception {
        Host.signIn();
        Activity screen = Calls.screen();

        Calls.Heard liked = post(screen, "/my/thumbsUp", "id", "n1", "status", "1", "type", "旅行 notes");
        BackendServer.Request sent = backend.last("/my/thumbsUp");
        // The body arrived encoded, yet its parameters read as plain values, including the Chinese
        // text and the space.
        assertTrue(sent.encoded);
        assertEquals("n1", sent.params.get("id"));
        assertEquals("旅行 notes", sent.params.get("type"));
        // HttpUtil adds a timestamp parameter that the caller never passed.
        assertTrue(Long.parseLong(sent.params.get("timestamp")) > 0);
        // the stand-in answered encoded; the caller reads plain JSON
        assertTrue(liked.result, liked.result.startsWith("success:{\"code\":\"200\""));

        // the face-check uploads go plain, as do all requests while encoding is off
        post(screen, "/authHighForSdk", "videoB64", "abc");
        assertFalse(backend.last("/authHighForSdk").encoded);
        // The switch is static, so the finally block turns it back on for the tests that follow.
        HttpUtil.setEncryptEnabled(false);
        try {
            Calls.Heard plain = post(screen, "/my/thumbsUp", "id", "n2");
            assertFalse(backend.last("/my/thumbsUp").encoded);
            assertEquals("n2", backend.last("/my/thumbsUp").params.get("id"));
            assertTrue(plain.result.startsWith("success:{\"code\":\"200\""));
        } finally {
            HttpUtil.setEncryptEnabled(true);
        }

        // Encrypting changes the text, and decrypting gives the same JSON back.
        String json = "{\"id\":\"n1\",\"timestamp\":\"1\"}";
        String coded = CodingUtil.encrypt(json);
        assertNotEquals(json, coded);
        assertEquals(json, CodingUtil.decrypt(coded));
    }

    @Test
    public void getValuesArriveWholeWithAmpersandsAndHashes() {
        Host.signIn();
        Activity screen = Calls.screen();
        Calls.Heard heard = new Calls.Heard();
        // Each of &, # and + must be escaped in the query for the value to arrive whole as one
        // parameter.
        new HttpUtil(screen).setPath("/merchant/index/list").setParamNames("keyword", "pageIndex")
                .setParamValues("Tom & Jerry #1 +", "1").getRequest(heard);
        Host.waitUntil(() -> heard.result != null);
        BackendServer.Request sent = backend.last("/merchant/index/list");
        assertEquals("Tom & Jerry #1 +", sent.params.get("keyword"));
        assertEquals("1", sent.params.get("pageIndex"));
    }
}
