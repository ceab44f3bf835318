/*
 * Checks how the controller of a ConcatAdapter maps a position in the merged list to one child
 * adapter and a position inside that adapter. Three rows followed by two give five items, and
 * merged position 4 lands on the second adapter at local position 1. After the first adapter grows
 * to five and reports the insert, the total is seven and position 7 lies past the end.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import androidx.recyclerview.widget.RecyclerView;

import lookup.PositionLookup;

import org.junit.Test;

import recycler.ConcatAdapter;
import recycler.RecyclerAdapter;

public class MergedAdapterPositionsTest {
    /**
     * Only the item count matters here. No list is ever laid out, so creating a view holder
     * throws.
     */
    static final class Rows extends RecyclerAdapter {
        int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    @Test
    public void mapsMergedPositionsToEachAdapter() {
        Rows pages = new Rows(3);
        Rows footer = new Rows(2);
        ConcatAdapter merged = new ConcatAdapter(pages, footer);
        ConsentActionHandler controller = (ConsentActionHandler) merged.controller;
        assertEquals(5, merged.getItemCount());

        PositionLookup lookup = controller.findWrapperAndLocalPosition(4);
        assertSame(footer, lookup.wrapper.adapter);
        assertEquals(1, lookup.localPosition);
        // The lookup's fields are cleared before the controller is asked for the next position.
        lookup.inUse = false;
        lookup.wrapper = null;
        assertSame(pages, controller.findWrapperAndLocalPosition(2).wrapper.adapter);

        // Rows added to the first adapter push the footer's rows back.
        pages.count = 5;
        // The merged total follows this notification: 5 + 2 = 7.
        pages.observable.notifyRangeInserted(3, 2);
        assertEquals(7, merged.getItemCount());
        try {
            // Valid merged positions now run from 0 to 6, so asking for 7 has to throw.
            controller.findWrapperAndLocalPosition(7);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Cannot find wrapper for 7", e.getMessage());
        }
    }
}
