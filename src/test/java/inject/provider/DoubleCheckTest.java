package inject.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.atomic.AtomicInteger;
import javax.inject.Provider;
import org.junit.Test;

public class DoubleCheckTest {
    @Test
    public void scopedProviderBuildsOneInstance() {
        AtomicInteger built = new AtomicInteger();
        Provider<Object> scoped = DoubleCheck.doubleCheck((Provider<Object>) () -> {
            built.incrementAndGet();
            return new Object();
        });
        assertSame(scoped.get(), scoped.get());
        assertSame(scoped, DoubleCheck.doubleCheck(scoped));
        assertEquals(1, built.get());
    }

    @Test
    public void delegateFactoryServesOnlyOnceBound() {
        DelegateFactory<String> delegate = new DelegateFactory<>();
        assertThrows(IllegalStateException.class, delegate::get);
        DelegateFactory.setDelegate(delegate, InstanceFactory.of("bound"));
        assertEquals("bound", delegate.get());
        assertThrows(IllegalStateException.class, () -> DelegateFactory.setDelegate(delegate, InstanceFactory.of("again")));
    }
}
