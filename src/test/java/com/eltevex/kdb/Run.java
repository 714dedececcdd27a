package com.eltevex.kdb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eltevex.kdb.backend.Backend;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in for a test, points the app at it, and lets the main looper run until a condition holds. */
public class Run extends ExternalResource {
    public final Backend backend = new Backend();

    @Override
    protected void before() throws Throwable {
        System.setProperty("kdb.api", backend.start(0));
    }

    @Override
    protected void after() {
        backend.stop();
        System.clearProperty("kdb.api");
    }

    public void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
