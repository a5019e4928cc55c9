package com.solrovan.messenger;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Token bus between view models and views. Messages are delivered at once on the sender's thread
 * to every registration whose token equals the sent token; a token may have many recipients.
 */
public class Messenger {

    private static final Messenger sDefault = new Messenger();

    private final List<Registration> mRegistrations = new ArrayList<>();

    public static Messenger getDefault() {
        return sDefault;
    }

    /**
     * Registers an action run by sendNoMsg(token).
     */
    public void register(Object recipient, Object token, Action0 action) {
        synchronized (mRegistrations) {
            mRegistrations.add(new Registration(recipient, token, null, action, null));
        }
    }

    /**
     * Registers an action run by send(message, token) when the message is an instance of tClass.
     */
    public <T> void register(Object recipient, Object token, Class<T> tClass, Action1<T> action) {
        synchronized (mRegistrations) {
            mRegistrations.add(new Registration(recipient, token, tClass, null, action));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Registration r : matching(token)) {
            if (r.action1 != null && r.tClass.isInstance(message)) {
                ((Action1<Object>) r.action1).call(message);
            }
        }
    }

    public void sendNoMsg(Object token) {
        for (Registration r : matching(token)) {
            if (r.action0 != null) {
                r.action0.call();
            }
        }
    }

    /**
     * Drops every registration made with this recipient.
     */
    public void unregister(Object recipient) {
        synchronized (mRegistrations) {
            for (int i = mRegistrations.size() - 1; i >= 0; i--) {
                if (mRegistrations.get(i).recipient == recipient) {
                    mRegistrations.remove(i);
                }
            }
        }
    }

    // A copy, so receivers may register or unregister while a message is delivered.
    private List<Registration> matching(Object token) {
        List<Registration> result = new ArrayList<>();
        synchronized (mRegistrations) {
            for (Registration r : mRegistrations) {
                if (r.token == null ? token == null : r.token.equals(token)) {
                    result.add(r);
                }
            }
        }
        return result;
    }

    private static class Registration {
        final Object recipient;
        final Object token;
        final Class<?> tClass;
        final Action0 action0;
        final Action1<?> action1;

        Registration(Object recipient, Object token, Class<?> tClass, Action0 action0, Action1<?> action1) {
            this.recipient = recipient;
            this.token = token;
            this.tClass = tClass;
            this.action0 = action0;
            this.action1 = action1;
        }
    }
}
