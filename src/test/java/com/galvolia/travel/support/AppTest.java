package com.galvolia.travel.support;

import com.obriren.core.manager.AppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** Base of the app's tests: each starts as a fresh process on the host, with the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;

    @Before
    public void startApp() {
        Host.startProcess();
        backend = Host.backend();
        backend.clear();
    }

    @After
    public void stopApp() {
        AppManager.getAppManager().finishAllActivity();
        Host.endActivities();
    }
}
