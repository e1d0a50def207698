/*
 * Reads value resources back through their R ids, including a colour, a string and an integer. It
 * then resolves two attributes from the splash theme and compares them with colour resources.
 */
package com.garlalor.app;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValueResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void valuesReadBackThroughTheirIds() {
    // parseColor returns a packed ARGB int with full alpha, the form getColor also returns.
    assertEquals(Color.parseColor("#023c69"), resources.getColor(R.color.colorPrimary, null));
    assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void theSplashThemeTakesItsBackgroundAndPrimaryColours() {
    Resources.Theme theme = resources.newTheme();
    // The force flag lets this style's values replace any already set in the new theme.
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    // Results come back in the order of the attribute array, so index 0 is windowBackground and
    // index 1 is colorPrimary.
    TypedArray values = theme.obtainStyledAttributes(new int[] {android.R.attr.windowBackground, android.R.attr.colorPrimary});
    // A missing attribute yields the default 0, which fails unless the expected colour is itself
    // 0.
    assertEquals(resources.getColor(R.color.splashscreen_background, null), values.getColor(0, 0));
    assertEquals(resources.getColor(R.color.colorPrimary, null), values.getColor(1, 0));
    // Returns the TypedArray to the framework once its values have been read.
    values.recycle();
  }
}
