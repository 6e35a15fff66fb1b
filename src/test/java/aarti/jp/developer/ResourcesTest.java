/*
 * Robolectric tests check the generated R class against the resources the app actually loads. They
 * confirm that each R field resolves to its own name, that sample layout, drawable, raw and
 * dimension resources open, and that the manifest wires the label, icon and theme. One test checks
 * that an unassigned id fails lookup.
 */
package aarti.jp.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.InputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// getInt(null) works because R fields are static; names take the form
				// package:type/entry.
				assertEquals("aarti.jp.developer:" + type.getSimpleName() + "/"
						+ field.getName(), resources.getResourceName(field.getInt(null)));
			}
		}
	}

	@Test
	public void eachKindOfResourceOpens() throws Exception {
		View root = LayoutInflater.from(context).inflate(R.layout.ganesh_layout, null);
		for (int id : new int[] { R.id.modspace1, R.id.panelpager, R.id.modspace, R.id.keywords_layout }) {
			assertNotNull(root.findViewById(id));
		}
		assertNotNull(context.getDrawable(R.drawable.vithal));
		try (InputStream bell = resources.openRawResource(R.raw.bell)) {
			// read() returns the first byte as 0–255, or -1 on an empty stream.
			assertEquals('R', bell.read());
		}
		// The expected value holds only if padding_large is declared as 16dp; at density 2.0 it is
		// 32 px.
		assertEquals(16f * resources.getDisplayMetrics().density,
				resources.getDimension(R.dimen.padding_large), 0f);
	}

	@Test
	public void applicationCarriesManifestLabelIconAndTheme() {
		ApplicationInfo info = context.getApplicationInfo();
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.ic_launcher, info.icon);
		assertEquals(R.style.AppTheme, info.theme);
	}

	@Test(expected = Resources.NotFoundException.class)
	public void idOutsideThePackageIsNotFound() {
		// This passes only while no resource holds the id one past vithal's.
		resources.getResourceName(R.drawable.vithal + 1);
	}
}
