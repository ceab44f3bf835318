/*
 * Checks that the BaseInfo singleton is already filled from the app's settings when the test
 * starts, and that a second initialize2 call throws AssertionError and leaves the base URL
 * unchanged.
 */
package com.lanletec.core.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseInfoTest {
    @Test
    public void theApplicationSetsItOnceFromSettings() {
        BaseInfo info = BaseInfo.getInstance2();
        assertEquals("http://localhost:8086/", info.getBaseUrl());
        assertEquals("com.lansalor.brawltwo", info.getPackageName());
        assertEquals("brawltwo.db", info.getDatabaseName());
        assertThrows(AssertionError.class, () -> BaseInfo.initialize2("u", "p", "g", "d", "a", "b", "c", "d", "e", "f", "id"));
        assertEquals("http://localhost:8086/", BaseInfo.getInstance2().getBaseUrl());
    }
}
