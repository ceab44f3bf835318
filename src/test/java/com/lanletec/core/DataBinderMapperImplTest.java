/*
 * Checks the data-binding mapper against the app's layout resources under Robolectric. The first
 * test goes through every layout id in DataBinderMapperImpl.sLayoutIds and inflates each one
 * through DataBindingUtil into a detached FrameLayout. It then reads, by reflection, every
 * non-static View field of the binding class and its superclasses up to ViewDataBinding, and
 * requires each field to be set and to sit inside the binding's root. It also pins the exact
 * binding class for three layouts. The second test calls getDataBinder directly to check how root
 * tags are validated and when the mapper returns null.
 */
package com.lanletec.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalor.brawltwo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.bindings.ItemGameAdBindingImpl;
import app.bindings.ItemImageDetailBinding;
import app.bindings.PictureItemBinding;

/** Every layout of the app's mapper, inflated through DataBindingUtil as the screens and rows do. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyMappedLayoutGivesItsBindingWithEveryViewItLooksUp() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent only supplies layout params; with attachToParent false, each inflated root
        // stays out of it, so roots never pile up across iterations.
        FrameLayout parent = new FrameLayout(context);
        // sLayoutIds is a sparse array, so keyAt walks its keys, the layout resource ids, by
        // index.
        for (int i = 0; i < DataBinderMapperImpl.sLayoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.sLayoutIds.keyAt(i);
            // The entry name labels every assertion message, so a failure names its layout.
            String name = context.getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(name, binding);
            // Walks up from the concrete class and stops before ViewDataBinding, so both a
            // generated Impl class and its abstract parent are checked, but ViewDataBinding's own
            // fields are not.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Only per-instance View references are checked; static View fields are
                    // skipped.
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        View view = (View) field.get(binding);
                        assertNotNull(name + "." + field.getName(), view);
                        // The tree is not attached to a window, so getRootView returns its topmost
                        // view; matching mRoot proves the field points into this binding's own
                        // inflated hierarchy.
                        assertSame(name + "." + field.getName(), binding.mRoot, view.getRootView());
                    }
                }
            }
        }
        // The three entries that built the wrong class build their layout's own binding.
        assertEquals(PictureItemBinding.class, DataBindingUtil.inflate(inflater, R.layout.item, parent, false).getClass());
        assertEquals(ItemImageDetailBinding.class, DataBindingUtil.inflate(inflater, R.layout.item_image_detail, parent, false).getClass());
        // getClass is compared exactly, so the abstract ItemGameAdBinding or any other subclass
        // would fail this check.
        assertEquals(ItemGameAdBindingImpl.class, DataBindingUtil.inflate(inflater, R.layout.item_game_ad, parent, false).getClass());
    }

    @Test
    public void rootTagIsCheckedForMappedLayoutsOnly() {
        // The mapper is called directly, not through DataBindingUtil, so only its own tag checks
        // are tested.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(context);
        // Catch order matters: IllegalArgumentException is a RuntimeException, so it is caught
        // first to fail the test, and only other runtime exceptions reach the message check.
        try {
            mapper.getDataBinder(view, R.layout.item_work);
            fail("untagged root accepted");
        } catch (IllegalArgumentException e) {
            fail("untagged root must give a plain RuntimeException");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // This is the tag of a different layout, so the mapper must reject it for item_work and
        // name both the layout and the received tag.
        view.setTag("layout/item_0");
        try {
            mapper.getDataBinder(view, R.layout.item_work);
            fail("wrong tag accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for item_work is invalid. Received: layout/item_0", e.getMessage());
        }
        try {
            // With the array overload, an untagged first root gives the same message, even though
            // the second root carries a tag.
            mapper.getDataBinder(new View[] {new View(context), view}, R.layout.item_work);
            fail("untagged first root accepted");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A layout of no mapper is left to the others, tag or none; so is a multi-root layout.
        assertNull(mapper.getDataBinder(new View(context), R.layout.dialog_rate_us));
        // The view here still carries the mismatched tag, so a null result shows that the array
        // overload does not check tags for item_work.
        assertNull(mapper.getDataBinder(new View[] {view}, R.layout.item_work));
    }
}
