// Stand-in for the Google Mobile Ads SDK internal class of that name: a signal task: gives the default signals of its source.
package com.google.android.gms.internal.ads;

import android.support.v4.media.ConsentActionHandler;

import java.util.concurrent.Callable;

public final class kr0 implements Callable {
    public final ConsentActionHandler collector;
    public final int kind;

    public kr0(ConsentActionHandler collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Kind 0 reads the delayed source in fifth, kind 1 the id source in sixth.
        return ((nr0) (kind == 0 ? collector.fifth : collector.sixth)).a();
    }
}
