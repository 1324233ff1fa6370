/*
 * Finds each subscriber's @Subscriber methods by reflection when it is registered and keeps them
 * per object. post tests every stored method against the event's class and calls it either at once
 * or through a main-thread Handler. Deliveries queued for the main thread check the registration
 * again when they run.
 */
package bus;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The program's event bus: registered objects get each posted event in their @Subscriber methods
 * whose argument type matches, on the main thread for ThreadMode.MAIN and on the posting thread
 * otherwise.
 */
public final class EventHub {

    private static final EventHub DEFAULT = new EventHub();

    /**
     * Keys are the subscriber objects themselves, so registering the same object again replaces
     * its method list. The concurrent map lets post iterate while other threads register or
     * unregister, without ConcurrentModificationException.
     */
    private final Map<Object, List<Method>> subscribers = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventHub getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            // getMethods returns only public methods, inherited ones included, so a non-public
            // @Subscriber method is never called.
            if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) methods.add(method);
        }
        subscribers.put(subscriber, methods);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
            for (Method method : entry.getValue()) {
                // isInstance lets a method taking a supertype receive subtype events. A primitive
                // parameter type never matches.
                if (!method.getParameterTypes()[0].isInstance(event)) continue;
                Object subscriber = entry.getKey();
                // A post already on the main thread calls MAIN subscribers synchronously instead
                // of queueing them.
                if (method.getAnnotation(Subscriber.class).threadMode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                    mainHandler.post(() -> deliver(subscriber, method, event));
                } else {
                    deliver(subscriber, method, event);
                }
            }
        }
    }

    private void deliver(Object subscriber, Method method, Object event) {
        // A subscriber unregistered before a queued delivery runs gets nothing.
        if (!subscribers.containsKey(subscriber)) return;
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // The subscriber's own exception is rethrown unwrapped from the reflective layer. On
            // the posting thread it leaves post and skips the remaining deliveries.
            throw new RuntimeException(e.getCause());
        }
    }
}
