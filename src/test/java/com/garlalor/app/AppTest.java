/*
 * Robolectric tests that check the generated R class against the app's packaged resources and
 * manifest. The first test walks every nested R class and matches each id to its resource name.
 * The second starts the application and compares its label, icon and theme with R ids.
 */
package com.garlalor.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void everyIdInRResolvesToTheResourceItNames() throws IllegalAccessException {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // Style fields in R use underscores where the resource name has dots, so
        // Theme_App_SplashScreen must be compared as Theme.App.SplashScreen.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        // Each field is static, so it is read with a null instance.
        assertEquals("com.garlalor.app:" + type.getSimpleName() + "/" + name, resources.getResourceName(field.getInt(null)));
        count++;
      }
    }
    // The total of fields checked across all nested R classes is pinned, so adding or removing a
    // resource makes this test fail until the number is updated.
    assertEquals(968, count);
  }

  @Test
  public void theStartedAppTakesItsLabelIconAndThemeFromTheManifest() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
