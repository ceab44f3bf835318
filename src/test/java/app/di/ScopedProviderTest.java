package app.di;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.appcompat.widget.n4_2;

import org.junit.Test;

public class ScopedProviderTest {
    @Test
    public void cachesTheFirstInstance() {
        n4_2 unscoped = new n4_2("a", "b", "c", "d", "e", "f", "g");
        assertNotSame(unscoped.get(), unscoped.get());
        ScopedProvider provider = new ScopedProvider(unscoped);
        Object first = provider.get();
        assertSame(first, provider.get());
        assertSame(first, provider.get());
    }
}
