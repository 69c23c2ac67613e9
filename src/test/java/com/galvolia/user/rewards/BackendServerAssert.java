package com.galvolia.user.rewards;

import static org.junit.Assert.assertEquals;

import standin.BackendServer;

/** Checks of the requests the backend stand-in got. */
final class BackendServerAssert {
    private BackendServerAssert() {
    }

    /** The request carries each name with its value (name, value, name, value, ...). */
    static void params(BackendServer.Request request, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            assertEquals(request.toString(), pairs[i + 1], request.params.get(pairs[i]));
        }
    }
}
