/*
 * Checks that Robolectric, reading the manifest, builds ColoringApplication as the application
 * object.
 */
package com.elrinia.coloringbook;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void manifestStartsColoringApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ColoringApplication);
    }
}
