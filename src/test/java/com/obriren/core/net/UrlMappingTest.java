package com.obriren.core.net;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvolia.travel.support.AppTest;
import com.galvolia.travel.support.Host;

import org.junit.Test;

/** setPath(p) sends to /<service of p><p>, the service taken from UrlMappingUtlis (A3). */
public class UrlMappingTest extends AppTest {

    @Test
    public void pathsGoToTheirServices() {
        Host.signIn();
        Activity screen = Calls.screen();
        assertEquals("success", Calls.get(screen, "/v1/user/findMyPersonalCenter").result.replaceAll(":.*", ""));
        assertEquals("/hq11-user/v1/user/findMyPersonalCenter", last().path);
        // surrounding blanks are dropped, and the caller's tag is the plain path
        assertEquals("|/rule/menuAvailable", Calls.get(screen, " /rule/menuAvailable ").result.replaceAll("^[^|]*", ""));
        assertEquals("/hq11-config/rule/menuAvailable", last().path);
        // a path that already names its service keeps it
        Calls.get(screen, "hq11-config/rule/menuAvailable");
        assertEquals("/hq11-config/rule/menuAvailable", last().path);
    }

    private standin.BackendServer.Request last() {
        return backend.requests().get(backend.requests().size() - 1);
    }
}
