// Stand-in for Firebase Crashlytics' UserMetadata.SerializeableKeysMap: the keys, the pending task, the owner.
package com.bumptech.glide;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.core.PageRepository;
import keystore.KeySet;

public final class SerializeableKeysMap {
    /** The keys, marked while they have changes not yet written. */
    public final Object map = new AtomicMarkableReference<>(new KeySet(), false);
    /** The task waiting to write the keys, or null. */
    public final Object queuedSerializer = new AtomicReference<>(null);
    /** The metadata holder this map belongs to. */
    public final Object M;

    public SerializeableKeysMap(PageRepository owner, boolean isInternal) {
        this.M = owner;
    }
}
