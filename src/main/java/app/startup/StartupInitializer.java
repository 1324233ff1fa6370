/*
 * Runs the Initializer classes named in a metadata Bundle, each once and after its dependencies.
 * discoverAndInitialize collects classes whose bundle value equals the androidx_startup string,
 * then doInitialize builds each through its no-arg constructor, recursively initializes its
 * dependencies, calls create with the application context, and caches the result in initialized. A
 * set shared across one run detects dependency cycles, and getInstance hands out a single lazily
 * created instance.
 */
package app.startup;

import app.startup.error.InitializationException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.strings.senary.BaseInterceptor;

import com.tornerix.android.ab.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupInitializer {
    public static final Object sLock = new Object();
    /**
     * Volatile is required by the double-checked locking in getInstance so another thread never
     * sees a partly constructed instance.
     */
    public static volatile StartupInitializer sInstance;
    public final Context appContext;
    public final HashSet discoveredClasses;
    /**
     * Maps each Initializer class to the object its create returned; a key being present means
     * that class is done.
     */
    public final HashMap initialized;

    public StartupInitializer(Context context) {
        // Holds the application context rather than the caller's, so the long-lived singleton
        // keeps no shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Only the first call's context is used; contexts passed on later calls are ignored.
     */
    public static StartupInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new StartupInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * initializing holds the classes being initialized on the current call chain; meeting one
     * again means a cycle.
     */
    public final Object doInitialize(Class cls, HashSet initializing) {
        boolean isTracingEnabled = BaseInterceptor.isTracingEnabled();
        Object result;
        try {
            if (isTracingEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            if (initializing.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!this.initialized.containsKey(cls)) {
                initializing.add(cls);
                try {
                    final Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    // Dependencies share initializing, so a cycle through them is caught at any
                    // depth.
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!this.initialized.containsKey(dependency)) {
                                this.doInitialize(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(this.appContext);
                    // Reached only when create succeeds; a failure leaves cls in initializing and
                    // is wrapped in InitializationException. Example: A depends on B and B on A,
                    // so A is added, B is added, then A is met again and the cycle error is
                    // thrown, wrapped once at B's level and again at A's.
                    initializing.remove(cls);
                    this.initialized.put(cls, result);
                } catch (Throwable t) {
                    throw new InitializationException(t);
                }
            } else {
                result = this.initialized.get(cls);
            }
        } catch (final Throwable e) {
            Trace.endSection();
            throw e;
        }
        Trace.endSection();
        return result;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String startup = this.appContext.getString(R.string.androidx_startup);
        // A null bundle initializes nothing.
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    if (startup.equals(bundle.getString(key, null))) {
                        // Keys whose value is not the startup marker are skipped, and so are
                        // classes that do not implement Initializer; an unknown class name ends
                        // the whole run with InitializationException.
                        Class component = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(component)) {
                            this.discoveredClasses.add(component);
                        }
                    }
                }
                // discoveredClasses is kept across calls, so a repeated call walks the earlier
                // classes as well, but those return their cached results from initialized.
                Iterator it = this.discoveredClasses.iterator();
                while (it.hasNext()) {
                    this.doInitialize((Class) it.next(), initializing);
                }
            } catch (final ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }
}
