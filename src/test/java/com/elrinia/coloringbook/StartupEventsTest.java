/*
 * Checks the state Robolectric's application start-up leaves behind. j0_2.d.b must hold exactly
 * Boolean.FALSE, so a null fails, and j4.a_2.b must answer false for j0_2's class.
 */
package com.elrinia.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.facebook.j0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupEventsTest {

    @Test
    public void applicationStartsFacebookAndSwitchesItsSettingOff() {
        // ColoringApplication (an AdApplication) has started by now
        assertEquals(Boolean.FALSE, j0_2.d.b);
        assertFalse(j4.a_2.b(j0_2.class));
    }
}
