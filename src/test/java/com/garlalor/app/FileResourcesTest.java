/*
 * Loads file-based resources through their R ids and checks their contents. Image resources are
 * checked by their reported size. Raw resources are checked by their first four bytes, read
 * through the shared head helper.
 */
package com.garlalor.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import java.io.IOException;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void pictogramAndLauncherIconLoadAsDrawables() {
    for (int id : new int[] {R.drawable.src_assets_pictos_1f004, R.mipmap.ic_launcher}) {
      Drawable drawable = resources.getDrawable(id, null);
      // Both resources are expected to report a size of 1 by 1 pixel.
      assertEquals(1, drawable.getIntrinsicWidth());
      assertEquals(1, drawable.getIntrinsicHeight());
    }
  }

  @Test
  public void soundAndFontOpenAsRawStreams() throws IOException {
    // A WAV file begins with the RIFF container tag.
    assertArrayEquals("RIFF".getBytes(), head(R.raw.chime));
    // These bytes begin a TrueType-outline font file.
    assertArrayEquals(new byte[] {0, 1, 0, 0}, head(R.raw.node_modules_expogooglefonts_lexend_400regular_lexend_400regular));
  }

  private byte[] head(int id) throws IOException {
    try (InputStream in = resources.openRawResource(id)) {
      // readNBytes returns fewer bytes if the stream is shorter, so a short file fails the array
      // comparison. The try block closes the stream.
      return in.readNBytes(4);
    }
  }
}
