/*
 * Checks that ScopedProvider returns the same object from a second get as from the first.
 */
package app.di;

import static org.junit.Assert.assertSame;

import androidx.appcompat.widget.n4_2;

import org.junit.Test;

public class ScopedProviderTest {
    @Test
    public void cachesTheFirstInstance() {
        ScopedProvider provider = new ScopedProvider(new n4_2("a", "b", "c", "d", "e", "f", "g"));
        assertSame(provider.get(), provider.get());
    }
}
